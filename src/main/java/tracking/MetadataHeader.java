/*
 * Holds header metadata in one of two forms, and the constructor used sets mode. The first
 * constructor takes a Kotlin class header kind, a version object, string arrays and a byte array,
 * and passes kind to bh.g_2.o before storing it. The second takes only plain strings, a
 * PayloadData and the flags. toString prints the kind and version only in mode 1; in mode 0 it
 * falls back to Object's default.
 */
package tracking;

import java.io.Serializable;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader$Kind;

import payload.PayloadData;

import tj.g_2;

/**
 * Holds either Kotlin class header data (mode 1) or a set of plain string
 * values (mode 0), depending on the constructor used.
 */
public final class MetadataHeader {

    public final String name;
    public final String description;
    /**
     * Typed as Serializable because it holds a String array in mode 1 and a single String in mode
     * 0; data and extraStrings are handled the same way.
     */
    public final Serializable packageNames;
    public final Serializable data;
    public final Serializable extraStrings;
    /**
     * Holds the byte array in mode 1 and the PayloadData in mode 0.
     */
    public final Object payload;
    /**
     * Holds a KotlinClassHeader$Kind in mode 1 and a String in mode 0, so the cast in toString is
     * valid only in mode 1.
     */
    public final Object kind;
    public final Object metadataVersion;
    public final int flags;
    public final int mode;


    public MetadataHeader(KotlinClassHeader$Kind kind, g_2 metadataVersion, String[] data, String[] extraStrings,
                     String[] packageNames, String name, int flags, String description, byte[] payload){
        mode = 1;

        bh.g_2.o(kind, "kind");

        this.kind = kind;
        this.metadataVersion = metadataVersion;
        this.data = (java.io.Serializable)data;
        this.extraStrings = (java.io.Serializable)extraStrings;
        this.packageNames = (java.io.Serializable)packageNames;
        this.name = name;
        this.flags = flags;
        this.description = description;
        this.payload = payload;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1: {
                KotlinClassHeader$Kind klass = (KotlinClassHeader$Kind) this.kind;
                return klass + " version=" + this.metadataVersion;
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * The arguments come in a different order from the first constructor, and the fields are
     * assigned without null checks.
     */
    public MetadataHeader(String name, String description, String kind, String metadataVersion,
                     PayloadData payload, String data, String extraStrings, String packageNames, int flags) {
        mode = 0;

        this.name = name;
        this.description = description;
        this.kind = kind;
        this.metadataVersion = metadataVersion;
        this.payload = payload;
        this.data = data;
        this.extraStrings = extraStrings;
        this.packageNames = packageNames;
        this.flags = flags;
    }
}
