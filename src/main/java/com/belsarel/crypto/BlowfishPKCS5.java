/*
 * Extends the parent block cipher to byte arrays of any length using PKCS5-style padding. encrypt
 * pads the input to a multiple of 8 bytes. It then encrypts each 8-byte block in place with the
 * inherited encryptBlock, using BinConverter to pack bytes into longs. decrypt runs the parent's
 * decrypt on the buffer, then checks and strips the padding.
 */
package com.belsarel.crypto;

/**
 * PKCS5 Blowfish implementation
 */
public class BlowfishPKCS5 extends BlowfishECB
{
	/** Creates the cipher with the given key.
	 *
	 * @param key key
	 */
	public BlowfishPKCS5(byte[] key) {
		super( key );
	}


	private byte[] getPaddedBuffer( byte[] inputBuffer ){
		int nTmpLen = inputBuffer.length;
		// The pad is always 1 to 8 bytes, never 0: length 13 gives 8-5=3 pad bytes, and length 16
		// adds a full block of 8.
		byte padVal = (byte)( 8 - nTmpLen % 8 );
		byte[] outputBuffer = new byte[ nTmpLen + padVal ];
		//init with pad values
		for( int i = 0; i < outputBuffer.length; i++ )
			outputBuffer[i] = padVal;
		// copy input buffer
		System.arraycopy( inputBuffer, 0, outputBuffer, 0, inputBuffer.length );
		return outputBuffer;
	}


	private byte[] getUnpaddedBuffer( byte[] inputBuffer ){
		if( inputBuffer.length == 0 )
			throw new IllegalArgumentException( "invalid padding" );
		// detect the pad value
		int padLen = inputBuffer[ inputBuffer.length - 1 ];
		// The last byte must be 1 to 8 and no larger than the buffer, else an
		// IllegalArgumentException is thrown.
		if( padLen < 1 || padLen > 8 || padLen > inputBuffer.length )
			throw new IllegalArgumentException( "invalid padding" );
		// ORs the mismatches of all pad bytes together, so every byte is checked before a single
		// decision.
		int diff = 0;
		for( int i = inputBuffer.length - padLen; i < inputBuffer.length; i++ )
			diff |= inputBuffer[i] ^ padLen;
		if( diff != 0 )
			throw new IllegalArgumentException( "invalid padding" );
		byte[] outputBuffer = new byte[ inputBuffer.length - padLen ];
		System.arraycopy( inputBuffer, 0, outputBuffer, 0, outputBuffer.length );
		return outputBuffer;
	}

	public byte[] encrypt( byte[] buffer )
	{
		// work with padded buffer
		byte[] wrkBuffer = getPaddedBuffer( buffer );
		// The padded length is a multiple of 8, so each offset i starts a full block.
		for( int i = 0; i < wrkBuffer.length; i += 8 )
		{
			long lTemp = BinConverter.byteArrayToLong( wrkBuffer, i );
			lTemp = encryptBlock( lTemp );
			BinConverter.longToByteArray( lTemp, wrkBuffer, i );
		}
		return wrkBuffer;
	}


	public byte[] decrypt( byte[] buffer )
	{
		// The parent's return value is not used; unpadding reads buffer itself.
		super.decrypt( buffer );
		return getUnpaddedBuffer( buffer );
	}
}
