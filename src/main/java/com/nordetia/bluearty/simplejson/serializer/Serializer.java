/*
 * Turns a field's value into text and back; SerializeBy names the implementation used for each
 * field.
 */
package com.nordetia.bluearty.simplejson.serializer;

public interface Serializer<T> {
    T deserialization(String field);

    String serialization(T data);
}
