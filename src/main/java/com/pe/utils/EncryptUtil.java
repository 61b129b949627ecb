/*
 * AES-GCM helpers: encryptAES returns a blob holding the IV length, the IV and the ciphertext, and
 * decryptAES parses that same layout back into plaintext bytes. Both sides need the same
 * SecretKeySpec, which generateSecretKey can supply. Encryption and key generation log failures
 * and return null, while decryption lets its exceptions reach the caller.
 */
package com.pe.utils;

import android.util.Log;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {
    private static final String TAG = "Encryption";

    private static final String ENC_STANDARD = "AES/GCM/NoPadding";
    private static final String ENC_ENCODING = "UTF-8";
    /**
     * Nonce size written into each blob and demanded back on decryption; any other stored length
     * is rejected.
     */
    private static final int IV_LENGTH_BYTE = 12;
    /**
     * The 128-bit tag adds 16 bytes to every ciphertext.
     */
    private static final int TAG_LENGTH_BIT = 128;

    public static byte[] encryptAES(String transferData, SecretKeySpec secretKeySpec) {
    return encryptData(transferData, secretKeySpec);
  }

  public static byte[] decryptAES(byte[] encryptedData, SecretKeySpec secretKeySpec)
      throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException,
      BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
      return getDecryptedData(encryptedData, secretKeySpec);
  }

  public static SecretKeySpec generateSecretKey(String iv, int byteLength) {
      SecretKeySpec secretKeySpec = null;
      // byteLength is passed to KeyGenerator.init, which reads it as a key size in bits, so 256
      // yields a 32-byte AES key. A size AES does not accept throws, and that failure, like any
      // other here, is only logged, leaving null for the caller to check.
      try {
          //Random source for the key generation
          SecureRandom secureRandom = new SecureRandom();

          //get Initialize Vector byte
          byte[] ivBytes = iv.getBytes(ENC_ENCODING);

          //fill the bytes from secureRandom
          secureRandom.nextBytes(ivBytes);

          //make instance of KeyGenerator
          KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");

          //keyGenerator initialize
          keyGenerator.init(byteLength, secureRandom);

          //generateKey
          Key key = keyGenerator.generateKey();

          //Build SecretKeySpec passing key encoded and get instance of standard
          secretKeySpec = new SecretKeySpec(key.getEncoded(), "AES");

      } catch (Exception e) {
          Log.e(TAG, "AES secret key spec error");
      }

      return secretKeySpec;
  }

    private static byte[] getDecryptedData(byte[] encryptedData, SecretKeySpec secretKeySpec)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {

        //ByteBuffer
        ByteBuffer byteBuffer = ByteBuffer.wrap(encryptedData);

        //Get iv
        int ivLength = byteBuffer.getInt();

        // The first four bytes are read as a big-endian int, ByteBuffer's default, matching how
        // encryptData wrote them.
        if (ivLength != IV_LENGTH_BYTE) {
            throw new IllegalArgumentException("invalid iv length");
        }

        byte[] iv = new byte[ivLength];
        byteBuffer.get(iv);

        // get encrypted data
        byte[] cipherBytes = new byte[byteBuffer.remaining()];
        // Everything after the IV is ciphertext plus tag; for the 37-byte blob from a 5-byte
        // message that is 37 - 4 - 12 = 21 bytes.
        byteBuffer.get(cipherBytes);

        Cipher cipher = Cipher.getInstance(ENC_STANDARD);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new GCMParameterSpec(TAG_LENGTH_BIT, iv));
        // doFinal checks the GCM tag, so a wrong key or an altered byte throws rather than
        // returning garbage.
        byte[] decryptBytes = cipher.doFinal(cipherBytes);

        return decryptBytes;
    }

    private static byte[] encryptData(String transferData, SecretKeySpec secretKeySpec) {

        try {
            //Cipher makes Encrypted text
            final Cipher cipher = Cipher.getInstance(ENC_STANDARD);

            //Generate Initialize Vector
            //Make byteArray
            byte[] iv = new byte[IV_LENGTH_BYTE];

            SecureRandom secureRandom = new SecureRandom();

            // A fresh random nonce on each call; it is stored in the output, so the decrypting
            // side does not need it passed separately.
            secureRandom.nextBytes(iv);

            //Make Parameter Spec
            GCMParameterSpec ivParameterSpec = new GCMParameterSpec(TAG_LENGTH_BIT, iv);

            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);

            //Make encrypted Data
            byte[] encryptedData = cipher.doFinal(transferData.getBytes(ENC_ENCODING));

            //ByteBuffer
            ByteBuffer byteBuffer = ByteBuffer.allocate(4 + iv.length + encryptedData.length);

            //Put Initialize Vector
            byteBuffer.putInt(iv.length);
            byteBuffer.put(iv);
            // Layout is a 4-byte length, then the IV, then the ciphertext with its tag; encrypting
            // "hello" gives 4 + 12 + (5 + 16) = 37 bytes.
            byteBuffer.put(encryptedData);

            //Get Buffer
            byte[] cipherMessage = byteBuffer.array();

            return cipherMessage;

        } catch (Exception e) {
            Log.e(TAG, "AES encryption error");
        }

        // Reached only after an exception, so null signals that nothing was encrypted.
        return null;
    }
}
