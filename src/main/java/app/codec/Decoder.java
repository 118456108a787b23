/*
 * Declares the reading side of a serialization format, with one call per primitive type and enums
 * read back as an int index. beginStructure opens a StructuredDecoder for nested data,
 * decodeInline returns a Decoder for inline values, and decodeSerializableValue hands the reading
 * to a DeserializationStrategy.
 */
package app.codec;

import app.descriptors.SerialDescriptor;

import app.strategies.DeserializationStrategy;

import serializer.registry.SerializerRegistry;

public interface Decoder {
    StructuredDecoder beginStructure(SerialDescriptor anotherSerialDescriptor);

    void decodeNothing();

    boolean decodeBoolean();

    byte decodeByte();

    short decodeShort();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    char decodeChar();

    String decodeString();

    int decodeEnum(SerialDescriptor anotherSerialDescriptor);

    Decoder decodeInline(SerialDescriptor anotherSerialDescriptor);

    Object decodeSerializableValue(DeserializationStrategy deserializationStrategy);

    boolean decodeNotNullMark();

    SerializerRegistry getDescriptor();
}
