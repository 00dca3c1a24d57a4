package unnamed;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Wrapper around a {@code byte[]} that enables reading of individual bits and of Exp-Golomb
 * encoded integers. All emulation prevention bytes are skipped implicitly during reading.
 */
public final class NalUnitBitReader {

	public byte[] buffer;

	/**
	 * The offset (inclusive) of the byte from which next bit will be read.
	 */
	public int bytePosition;

	/**
	 * The limit (exclusive) of the bytes being read.
	 */
	public int limit;

	/**
	 * The offset (inclusive) of the bit from which next bit will be read.
	 */
	public int bitPosition;

	/**
	 * Creates an instance that reads from {@code buffer}, starting at {@code offset} and ending
	 * at {@code limit} (exclusive).
	 */
	public NalUnitBitReader(byte[] buffer, int offset, int limit) {
		this.buffer = buffer;
		bytePosition = offset;
		this.limit = limit;
		bitPosition = 0;
		checkInvariants();
	}

	/**
	 * Checks if a read can be performed beyond the given number of bits ahead of current position.
	 */
	public boolean canReadBits(int numBits) {
		int offset = bytePosition;
		int bytesToRead = numBits / 8;
		int end = offset + bytesToRead;
		int bitsToRead = bitPosition + numBits - (bytesToRead * 8);
		if (bitsToRead > 7) {
			end++;
			bitsToRead -= 8;
		}
		// Each emulation prevention byte in range pushes the end one byte further. After a match
		// at i, i+1 and i+2 cannot match, since each would need buffer[i] to be zero, so the
		// search resumes at i+3.
		for (int i = offset + 1; i <= end && end < limit; i++) {
			if (isEmulationPreventionByte(i)) {
				end++;
				i += 2;
			}
		}
		// Ending exactly at limit is allowed only on a byte boundary.
		return end < limit || (end == limit && bitsToRead == 0);
	}

	public boolean canReadUnsignedExpGolomb() {
		final int startByteOffset = bytePosition;
		final int startBitOffset = bitPosition;
		int leadingZeros = 0;
		while (bytePosition < limit && !readBit()) {
			leadingZeros++;
		}
		boolean overread = bytePosition == limit;
		bytePosition = startByteOffset;
		bitPosition = startBitOffset;
		// The position is restored first. The code needs leadingZeros zeros, a one, then
		// leadingZeros bits, e.g. 2 zeros need 5 bits.
		return !overread && canReadBits(leadingZeros * 2 + 1);
	}

	public boolean readBit() {
		boolean returnValue = (buffer[bytePosition] & (0x80 >> bitPosition)) != 0;
		skipBit(); // Increment position
		return returnValue;
	}

	/**
	 * Reads up to 32 bits.
	 */
	public int readBits(int numBits) {
		int returnValue = 0;

		// Whole bytes are taken while more than 8 bits remain, each shifted left by the bits still
		// to come. E.g. bitPosition 5, numBits 6: the low 3 bits of the first byte shift left by
		// 3, and the top 3 bits of the next byte fill the rest.
		bitPosition += numBits;
		while (bitPosition > 8) {
			bitPosition -= 8;
			returnValue |= (buffer[bytePosition] & 0xFF) << bitPosition;
			bytePosition += isEmulationPreventionByte(bytePosition + 1) ? 2 : 1;
		}

		// Read remaining bits and keep only the requested number of bits
		int mask32 = -1 >>> (32 - numBits);
		final int maskedReturnValue = mask32 & (returnValue | ((buffer[bytePosition] & 0xFF) >> (8 - bitPosition)));

		// Exactly 8 means the byte is used up.
		if (bitPosition == 8) {
			bitPosition = 0;
			bytePosition += isEmulationPreventionByte(bytePosition + 1) ? 2 : 1;
		}

		checkInvariants();
		return maskedReturnValue;
	}

	/**
	 * Reads an Exp-Golomb coded symbol.
	 *
	 * @return The read symbol value.
	 */
	public final int readUnsignedExpGolombCodedInt() {
		int leadingZeros = 0;
		while (!readBit()) {
			leadingZeros++;
		}
		// E.g. bits 00101: two zeros, so codeNum = 3 + readBits(2) = 3 + 1 = 4.
		int codeNum = (1 << leadingZeros) - 1;
		if (leadingZeros > 0) {
			codeNum += readBits(leadingZeros);
		}
		return codeNum;
	}

	/**
	 * Reads a signed Exp-Golomb coded symbol.
	 *
	 * @return The read symbol value.
	 */
	public int readSignedExpGolombCodedInt() {
		int codeNum = readUnsignedExpGolombCodedInt();
		// Maps 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
		int sign = ((codeNum % 2) == 0) ? -1 : 1;
		return sign * ((codeNum + 1) / 2);
	}

	/**
	 * Returns whether the byte at {@code offset} is an emulation prevention byte, i.e. a 3
	 * preceded by two zero bytes.
	 */
	public final boolean isEmulationPreventionByte(int offset) {
		return (2 <= offset && offset < limit) && (buffer[offset] == 3)
				&& (buffer[offset - 2] == 0 && buffer[offset - 1] == 0);
	}

	public void skipBit() {
		if (++bitPosition == 8) {
			bitPosition = 0;
			bytePosition += isEmulationPreventionByte(bytePosition + 1) ? 2 : 1;
		}
		checkInvariants();
	}

	public void skipBits(int numBits) {
		int oldBytePosition = this.bytePosition;
		int bytesToSkip = (numBits / 8);
		this.bytePosition = oldBytePosition + bytesToSkip;
		bitPosition += numBits - (bytesToSkip * 8);
		if (bitPosition > 7) {
			this.bytePosition++;
			bitPosition -= 8;
		}
		for (int i = oldBytePosition + 1; i <= this.bytePosition; i++) {
			if (isEmulationPreventionByte(i)) {
				// Skip the emulation prevention byte.
				this.bytePosition++;
				i += 2;
			}
		}
		checkInvariants();
	}

	public final void checkInvariants() {
		// The position may equal limit only at bit 0, meaning every byte has been read.
		Assertions.checkState(bytePosition >= 0
				&& (bytePosition < limit || (bytePosition == limit && bitPosition == 0)));
	}
}
