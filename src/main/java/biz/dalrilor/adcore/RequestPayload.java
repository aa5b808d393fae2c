/*
 * Something that serializes itself to a JSON string as a request body.
 */
package biz.dalrilor.adcore;

public interface RequestPayload {
    String toJsonString();
}
