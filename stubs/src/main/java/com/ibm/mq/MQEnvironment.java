/*
 * Stand-in for the message queue manager client's connection settings (com.ibm.mq.MQEnvironment).
 * The queue managers of the stand-in are brokers in this JVM (see MQQueueManager), so host, port
 * and channel are kept but no network connection is made with them.
 */
package com.ibm.mq;

public class MQEnvironment {

	public static String hostname;

	public static int port;

	public static String channel;
}
