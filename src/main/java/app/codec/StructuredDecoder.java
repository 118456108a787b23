/*
 * Reads the elements of one opened structure. The caller asks decodeElementIndex which element
 * comes next, then reads it with the matching typed element call, passing that index. A nested
 * value goes through a DeserializationStrategy or KSerializer, which also receives the value read
 * before. When the structure is done, endStructure is called with the same descriptor.
 */
package app.codec;

import app.descriptors.SerialDescriptor;

import app.serialization.builtins.TortaDorTimersBinding;

import app.strategies.DeserializationStrategy;
import app.strategies.KSerializer;

import kotlinx.serialization.internal.f_2;

import serializer.registry.SerializerRegistry;

public interface StructuredDecoder {
    int decodeElementIndex(SerialDescriptor anotherSerialDescriptor);

    boolean decodeBooleanElement(SerialDescriptor anotherSerialDescriptor, int i);

    /**
     * Byte, short and char element reads, and the inline element read, take a
     * TortaDorTimersBinding instead of a SerialDescriptor, so a caller must hold that type to read
     * those elements.
     */
    byte decodeByteElement(TortaDorTimersBinding tortaDorTimersBinding, int i);

    short decodeShortElement(TortaDorTimersBinding tortaDorTimersBinding, int i);

    int decodeIntElement(SerialDescriptor anotherSerialDescriptor, int i);

    long decodeLongElement(SerialDescriptor anotherSerialDescriptor, int i);

    float decodeFloatElement(SerialDescriptor anotherSerialDescriptor, int i);

    double decodeDoubleElement(SerialDescriptor anotherSerialDescriptor, int i);

    char decodeCharElement(TortaDorTimersBinding tortaDorTimersBinding, int i);

    String decodeStringElement(SerialDescriptor anotherSerialDescriptor, int i);

    Object decodeNullableSerializableElement(f_2 fCore, int i, KSerializer s, Object previousValue);

    Object decodeSerializableElement(SerialDescriptor anotherSerialDescriptor, int i, DeserializationStrategy deserializationStrategy, Object previousValue);

    Decoder decodeInlineElement(TortaDorTimersBinding tortaDorTimersBinding, int i);

    void endStructure(SerialDescriptor anotherSerialDescriptor);

    SerializerRegistry getDescriptor();

    void close();
}
