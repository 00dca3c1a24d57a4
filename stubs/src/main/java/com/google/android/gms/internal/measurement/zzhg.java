package com.google.android.gms.internal.measurement;

import unnamed.ByteString;

/**
 * Stands in for the protobuf runtime embedded in Firebase measurement (its CodedOutputStream,
 * zzhg), with the size computations the copied protobuf code calls under their short names:
 * L an unsigned varint's size, M a uint32 field's size, w a bytes field's size.
 */
public final class zzhg {
    private zzhg() {
    }

    /** The encoded size of value as an unsigned 32-bit varint (1 to 5 bytes). */
    public static int L(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    /** The size of a field's tag (field number with a wire type). */
    public static int tagSize(int fieldNumber) {
        return L(fieldNumber << 3);
    }

    /** The size of a uint32 field: its tag and its varint value. */
    public static int M(int fieldNumber, int value) {
        return tagSize(fieldNumber) + L(value);
    }

    /** The size of a bytes field: its tag, the length varint and the bytes. */
    public static int w(int fieldNumber, ByteString value) {
        int size = value.size();
        return tagSize(fieldNumber) + L(size) + size;
    }
}
