package com.belsarel.crypto;

/**
 *  Provides utility "Hex" convertion routines
 */
public class HexConverter {
    protected int                               m_hexLen;
	{m_hexLen = 2;}

    /**
     * Return byte array from single hex values. For example, for argument
     * of "0x23", returns "23"
     *
     * @param   thebyte the byte to convert
     * @return  a byte array representation for textual form of the single byte 
     * parameter
     */
    public static byte[] GetHexStrByte (byte thebyte) {
        // Negative bytes sign-extend to eight hex digits, e.g. -1 gives "ffffffff". Keeping the
        // last two digits restores the byte's own value.
        String   HexString = Integer.toHexString (thebyte);
        //  check length, force length to 2, if necessary..
        int   LenStr = HexString.length ();
        if (LenStr > 2)
            HexString = HexString.substring (LenStr-2);
        //  return as byte array
        return HexString.getBytes();
    }
    /**
     *  Converts binary data to hex text, two characters per byte.
     */
    public static byte[] bin2hex (byte [] input) {
        // The output is exactly two characters per input byte, and a single-digit result is
        // left-padded with '0' below.
        byte  retBuf [] = new byte [input.length << 1];
        //  loop through, converting byte to hex
        int   idx  = 0,
              cntr = 0;
        for (cntr = 0; cntr < input.length; cntr++) {
            byte   tmp [] = GetHexStrByte (input [cntr]);
            //  check if needs padding of "0"
            if (tmp.length == 1) {
                retBuf [idx++] = '0';
                retBuf [idx++] = tmp [0];
            }
            //  else, it is a fully represented number of the "hex_a" form, so just append it..
            else {
                retBuf [idx++] = tmp [0];
                retBuf [idx++] = tmp [1];
            }
        }
        //  return as byte array.
        return retBuf;
    }

    /**
     *  Converts hex text, two characters per byte, back to binary data.
     */
    public static byte[] hex2bin (byte [] input) {
        // The input must have even length. An odd trailing character makes substring run past the
        // end and throw.
        byte   retBuf [] = new byte [input.length >> 1];
        String inStr     = new String (input);
        //  loop through, converting hex to byte
        int   idx  = 0,
              cntr = 0;
        for (cntr = 0; cntr < input.length ; cntr += 2) {
            // The "0x" prefix makes Integer.decode read base 16. Values above 0x7f wrap through
            // byteValue, e.g. "ff" is 255 and becomes -1. Non-hex characters throw
            // NumberFormatException.
            String   tmp = new StringBuffer ("0x").append (inStr.substring (cntr, cntr + 2)).toString ();
            //  convert to byte and store
            retBuf [idx++] = Integer.decode (tmp).byteValue ();
        }
        //  return the converted buffer
        return retBuf;
    }
}
