package com.belsarel.crypto;

import java.nio.ByteBuffer;

/**
 * Conversions between byte arrays and longs, most significant byte first
 */
public class BinConverter
{
	public static long byteArrayToLong( byte[] buffer, int nStartIndex )
	{
		// ByteBuffer reads big-endian by default and throws if fewer than 8 bytes follow
		// nStartIndex.
		return ByteBuffer.wrap( buffer ).getLong( nStartIndex );
	}


	public static void longToByteArray( long lValue, byte[] buffer, int nStartIndex )
	{
		ByteBuffer.wrap( buffer ).putLong( nStartIndex, lValue );
	}
}
