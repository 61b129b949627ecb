/*
 * Fingerprint authentication through FingerprintManagerCompat with the library's own dialog. Each
 * displayBiometricsDialog call creates a fresh AES key under a random alias in AndroidKeyStore,
 * opens an encrypting cipher on it, starts the fingerprint scan with that cipher and a new
 * CancellationSignal, and then shows the dialog. Scan callbacks go to the listener first and then
 * update or close the dialog, and dismissing a dialog cancels the scan it was opened for.
 */
package com.ralrolix.biometriclibrary;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

@SuppressWarnings("WeakerAccess")
public class BiometricsV23 extends Biometrics {



    /*
     * An implementation of Biometrics for devices running on API 23 (or Marshmallow), based on
     * FingerprintManagerCompat and a custom authentication dialog.
     */

    public static final String KEY_STORE_ALGORITHM = "AndroidKeyStore";
    /**
     * Replaced on every showDialog, so the helpers below act on the dialog shown last.
     */
    public FingerPrintAuthenticationDialog authenticationDialog;
    private CancellationSignal cancellationSignal;

    public BiometricsV23(Context context, BiometricsListener listener) {
        super(context, listener);
    }

    private void dismissDialog(){
        if (authenticationDialog != null) authenticationDialog.dismiss();
    }

    /**
     * Because the key requires user authentication, it can only be used through a
     * fingerprint-unlocked operation, which is why its cipher is passed inside the CryptoObject.
     * load(null) initialises the keystore instance before use.
     */
    private void generateKey(KeyStore keyStore, String keyName) throws CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, InvalidAlgorithmParameterException {

        keyStore.load(null);
        KeyGenerator keyGenerator;
        keyGenerator = KeyGenerator.getInstance("AES", KEY_STORE_ALGORITHM);

        KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build();

        keyGenerator.init(keyGenParameterSpec);
        keyGenerator.generateKey();
    }

    private Cipher getCipherInstance() throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {

        // A new UUID alias on each call gives every prompt its own key rather than reusing an
        // earlier one.
        String keyName = UUID.randomUUID().toString();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        generateKey(keyStore, keyName);

        // The transformation is "AES/CBC/PKCS7Padding", which matches the block mode and padding
        // the key was created with; a mismatch would make init fail.
        Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);

        keyStore.load(null);
        // AndroidKeyStore entries take no password, hence the null.
        SecretKey key = (SecretKey) keyStore.getKey(keyName, null);
        cipher.init(Cipher.ENCRYPT_MODE, key);

        return cipher;
    }

    /**
     * The scan starts before showDialog runs, so the null check skips updates from callbacks that
     * arrive before the first dialog has been stored.
     */
    private void setDialogMessage(String message) {
        if (authenticationDialog != null) authenticationDialog.setDescription(message);
    }

    private void showDialog()
    {
        FingerPrintAuthenticationDialog dialog = new FingerPrintAuthenticationDialog(context, listener);
        authenticationDialog = dialog.setTitleText(title)
                .setSubTitle(subTitle)
                .setDescription(description)
                .setCancelButtonText(cancelButtonText);
        // Copying the signal into a final local ties the dismiss listener to this scan, so
        // dismissing an older dialog cannot cancel a signal that a later call has put in the
        // field.
        final CancellationSignal signal = cancellationSignal;
        authenticationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (signal != null) signal.cancel();
            }
        });
        authenticationDialog.show();
    }

    /**
     * Asks for stored fingerprints and shows the authentication dialog
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void displayBiometricsDialog() throws BiometricsException {
        Cipher cipher;
        try {
            cipher = getCipherInstance();
        } catch (CertificateException | NoSuchAlgorithmException | IOException | NoSuchProviderException | KeyStoreException | InvalidAlgorithmParameterException | NoSuchPaddingException | UnrecoverableKeyException | InvalidKeyException e) {
            e.printStackTrace();
            throw new BiometricsException();
        }
        FingerprintManagerCompat.CryptoObject cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);

        // Must be assigned before showDialog, which captures it for the dismiss listener.
        cancellationSignal = new CancellationSignal();
        // Passes flags 0 and a null handler. Each callback reports to the listener before it
        // touches the dialog.
        FingerprintManagerCompat.from(context).authenticate(cryptoObject, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                listener.onAuthenticationError(errMsgId, errString);
                setDialogMessage(errString.toString());
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                listener.onAuthenticationHelp(helpMsgId, helpString);
                setDialogMessage(helpString.toString());
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                listener.onAuthenticationSucceeded();
                dismissDialog();
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onAuthenticationFailed();
                // Unlike success, a failed match leaves the dialog open and only replaces its
                // description with the failure text.
                setDialogMessage(context.getString(R.string.biometric_authentication_failed));
            }
        }, null);
        showDialog();
    }


}
