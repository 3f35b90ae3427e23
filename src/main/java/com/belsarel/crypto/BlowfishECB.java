/*
 * Runs the JDK Blowfish cipher in ECB mode without padding, with one cipher set up to encrypt and
 * one to decrypt from the same key. encryptBlock sends a long through as eight big-endian bytes,
 * while decrypt overwrites a whole buffer.
 */
package com.belsarel.crypto;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Blowfish in ECB mode, on the JDK's own Blowfish cipher
 */
public class BlowfishECB
{
	private Cipher m_encryptCipher;
	private Cipher m_decryptCipher;

	/** Creates the cipher with the given key.
	 *
	 * @param key key
	 */
	public BlowfishECB(byte[] key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec( key, "Blowfish" );
			m_encryptCipher = Cipher.getInstance( "Blowfish/ECB/NoPadding" );
			m_encryptCipher.init( Cipher.ENCRYPT_MODE, keySpec );
			m_decryptCipher = Cipher.getInstance( "Blowfish/ECB/NoPadding" );
			m_decryptCipher.init( Cipher.DECRYPT_MODE, keySpec );
		}
		catch( GeneralSecurityException e ) {
			throw new IllegalArgumentException( e );
		}
	}


	private static void crypt( Cipher cipher, byte[] buffer )
	{
		try {
			// Input and output share the buffer, so it is overwritten; with NoPadding, a length
			// that is not a multiple of eight makes doFinal throw, reported as
			// IllegalArgumentException.
			cipher.doFinal( buffer, 0, buffer.length, buffer, 0 );
		}
		catch( GeneralSecurityException e ) {
			throw new IllegalArgumentException( e );
		}
	}

	protected long encryptBlock( long lPlainBlock )
	{
		byte[] block = new byte[ 8 ];
		BinConverter.longToByteArray( lPlainBlock, block, 0 );
		crypt( m_encryptCipher, block );
		return BinConverter.byteArrayToLong( block, 0 );
	}


	/** Decrypts the buffer in place. */
	public byte[] decrypt( byte[] buffer )
	{
		crypt( m_decryptCipher, buffer );
		return buffer;
	}
}
