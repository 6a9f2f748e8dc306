/*
 * Stand-in for the platform's key generator (com.dalmeto.unifi.services.util.Sequence): random
 * positive long keys, the caller's seed mixed in.
 */
package com.dalmeto.unifi.services.util;

import java.util.concurrent.ThreadLocalRandom;

public class Sequence {

	private final int seed;

	public Sequence(int seed) {
		this.seed = seed;
	}

	public Long getLongKey() {
		long key = (ThreadLocalRandom.current().nextLong() ^ seed) & Long.MAX_VALUE;
		return Long.valueOf(key == 0 ? 1 : key);
	}
}
