/*
 * Checks hex conversion both ways on 0x00, 0x0f, 0xab and 0xff: output has two lowercase digits
 * per byte, and input is read in either case.
 */
package com.belsarel.crypto;

import static org.junit.Assert.*;

import org.junit.Test;

public class HexConverterTest
{
	@Test
	public void bin2hexPadsNibblesAndHandlesNegativeBytes() {
		byte[] bytes = { 0x00, 0x0f, (byte)0xab, (byte)0xff };
		assertEquals( "000fabff", new String( HexConverter.bin2hex( bytes ) ) );
	}

	@Test
	public void hex2binReadsBothCases() {
		byte[] bytes = { 0x00, 0x0f, (byte)0xab, (byte)0xff };
		assertArrayEquals( bytes, HexConverter.hex2bin( "000FabFF".getBytes() ) );
	}
}
