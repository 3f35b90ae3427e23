/*
 * Checks BlowfishPKCS5 under a fixed eight-byte key: a full block of input gains a whole extra
 * block, a round trip restores the text, and bad ciphertext is refused.
 */
package com.belsarel.crypto;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class BlowfishPKCS5Test
{
	private final BlowfishPKCS5 m_cipher = new BlowfishPKCS5( new byte[ 8 ] );

	@Test
	public void encryptGivesKnownAnswerAndPadsWholeBlock() {
		byte[] encrypted = m_cipher.encrypt( new byte[ 8 ] );
		assertEquals( 16, encrypted.length );
		assertEquals( "4ef997456198dd78", new String( HexConverter.bin2hex( Arrays.copyOf( encrypted, 8 ) ) ) );
	}

	@Test
	public void decryptGivesPlainTextBack() {
		byte[] plain = "eleven char".getBytes( StandardCharsets.UTF_8 );
		assertArrayEquals( plain, m_cipher.decrypt( m_cipher.encrypt( plain ) ) );
	}

	@Test
	public void decryptRefusesBadInput() {
		byte[] tampered = m_cipher.encrypt( "eleven char".getBytes( StandardCharsets.UTF_8 ) );
		// Flipping the low bit of the last byte must be refused, as must empty input and 12 bytes,
		// which is not a multiple of the eight-byte block.
		tampered[ tampered.length - 1 ] ^= 1;
		for( byte[] bad : new byte[][] { tampered, new byte[ 0 ], new byte[ 12 ] } ) {
			try {
				m_cipher.decrypt( bad );
				fail( "accepted " + bad.length + " bytes" );
			}
			catch( IllegalArgumentException expected ) {
			}
		}
	}
}
