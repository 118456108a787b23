/*
 * Declares the writing side of a serialization format, with one call per primitive type and
 * encodeNull for absent values. beginStructure opens a StructuredEncoder for nested data,
 * encodeInline returns an Encoder for inline values, and encodeSerializableValue hands the writing
 * to a KSerializer.
 */
package app.codec;

import app.descriptors.SerialDescriptor;

import app.strategies.KSerializer;

import serializer.registry.SerializerRegistry;

public interface Encoder {
    StructuredEncoder beginStructure(SerialDescriptor anotherSerialDescriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeChar(char value);

    void encodeString(String str);

    Encoder encodeInline(SerialDescriptor anotherSerialDescriptor);

    void encodeInlineElement(SerialDescriptor anotherSerialDescriptor, int i);

    void encodeNull();

    void encodeSerializableValue(KSerializer s, Object value);

    SerializerRegistry getDescriptor();
}
