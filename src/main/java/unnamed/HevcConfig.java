package unnamed;


import com.google.android.exoplayer2.ParserException;

import java.util.Collections;
import java.util.List;

/**
 * HEVC configuration data.
 */
public final class HevcConfig {

	/**
	 * The initialization data for the HEVC stream.
	 */
	public final List<byte[]> initializationData;
	/**
	 * The length of the NAL unit length field in the bitstream's container, in bytes.
	 */
	public final int nalUnitLengthSize;

	public HevcConfig(List<byte[]> initializationData, int nalUnitLengthSize) {
		this.initializationData = initializationData;
		this.nalUnitLengthSize = nalUnitLengthSize;
	}

	/**
	 * Parses HEVC configuration data.
	 *
	 * @param p A {@link ParsableByteArray}, whose read position points to the start of
	 * the {@code HEVCDecoderConfigurationRecord}.
	 * @return A {@link HevcConfig} object.
	 * @throws ParserException If the configuration record is malformed.
	 */
	public static HevcConfig parse(ParsableByteArray p) throws ParserException {
		try {
			// Skip to the NAL unit length size.
			p.skipBytes(21);

			// Only the low two bits hold lengthSizeMinusOne, so the length field is 1 to 4 bytes.
			int lengthSizeMinusOne = p.readUnsignedByte() & 0x03;

			// Calculate the combined size of all VPS/SPS/PPS bitstreams.
			int numberOfArrays = p.readUnsignedByte();

			// Two passes over the arrays: the first sizes the buffer, then the position rewinds
			// here to copy.
			int pos = p.position;
			int bitStreamSize = 0;
			for (int i = 0; i < numberOfArrays; ++i) {
				p.skipBytes(1); // nal_unit_type

				int numberOfNalUnits = p.readUnsignedShort();
				for (int j = 0; j < numberOfNalUnits; ++j) {
					int nalUnitLength = p.readUnsignedShort();
					// The 4 reserves room for the start code written before each unit in the
					// second pass. Example: units of 10 and 20 bytes need 38 bytes.
					bitStreamSize += 4 + nalUnitLength;
					p.skipBytes(nalUnitLength);
				}
			}

			p.setPosition(pos);
			byte[] buffer = new byte[bitStreamSize];
			int bufferPosition = 0;
			for (int i = 0; i < numberOfArrays; ++i) {
				p.skipBytes(1); // nal_unit_type

				int numberOfNalUnits = p.readUnsignedShort();
				for (int j = 0; j < numberOfNalUnits; ++j) {
					int nalUnitLength = p.readUnsignedShort();
					System.arraycopy(H264NalUtil.startCode, 0, buffer,
							bufferPosition, H264NalUtil.startCode.length);
					bufferPosition += H264NalUtil.startCode.length;

					// Copies straight from the backing array at the read position, then skips past
					// the unit.
					System.arraycopy(p.data, p.position, buffer,
							bufferPosition, nalUnitLength);
					bufferPosition += nalUnitLength;

					p.skipBytes(nalUnitLength);
				}
			}

			// With no NAL units the result is null, not an empty list.
			List<byte[]> initializationData = bitStreamSize == 0 ? null :
					Collections.singletonList(buffer);
			return new HevcConfig(initializationData, lengthSizeMinusOne + 1);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new ParserException("Error parsing HEVC config", e);
		}
	}
}
