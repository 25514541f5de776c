/*
 * Enumerates the request methods GET, POST and DELETE, carrying no extra data.
 */
package unnamed;

public enum HttpMethod {
    GET,
    POST,
    DELETE;

    HttpMethod() {}
}
