/*
 * Stand-in for the platform's multi-language code-table factory (com.dalmeto.unifi.services.dal).
 * The event manager creates one but calls nothing on it.
 */
package com.dalmeto.unifi.services.dal;

public class UMLOFactory {
}
