/*
 * Writes the elements of one opened structure and asks whether default values should be written.
 */
package app.codec;

import app.descriptors.SerialDescriptor;

import app.strategies.KSerializer;

public interface StructuredEncoder {
    boolean shouldEncodeElementDefault(SerialDescriptor anotherSerialDescriptor);

    void encodeSerializableElement(SerialDescriptor anotherSerialDescriptor, int i, KSerializer s, Object value);

    void endStructure(SerialDescriptor anotherSerialDescriptor);
}
