/*
 * Keeps strings encrypted with AES-GCM under a random 16-byte key, which is stored only after
 * encryption with an RSA key pair held in the Android keystore under one alias. The constructor
 * makes sure the pair, the wrapped AES key and a shared IV exist, and regenerates all three when
 * any is missing. encryptString and decryptString then unwrap the AES key through buildAesKey on
 * every call. The wrapped key, the shared IV and caller values all live in one private
 * SharedPreferences file behind SettingsStore. The static db-key methods build a fresh helper on
 * each call and keep a UUID under SF_DB_VAR.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * 使用AndroidKeyStore中的RSA密钥对保护AES key，
 * AES key经RSA加密后与初始向量一起保存在SharedPreferences中
 */
public class KeyStoreHelper {

    /**
     * Used both to open the keystore and as the key-pair generator provider, so new pairs land in
     * the store that is searched by alias.
     */
    private static final String KEYSTORE_PROVIDER = "AndroidKeyStore";

    private static final String CIPHER_AES_GCM = "AES/GCM/NoPadding";

    /**
     * PKCS#1 v1.5 padding, matching the encryption padding allowed when the pair is generated on
     * API 23 and above.
     */
    private static final String CIPHER_RSA = "RSA/ECB/PKCS1Padding";

    /**
     * Whether this alias exists decides, in the constructor, whether a new key pair and AES key
     * are made.
     */
    private static final String KEY_ALIAS = "SF_READER_KEYSTORE";

    /**
     * 加密使用的数据
     * AES_KEY -> aes key
     * IV_KEY  -> iv key
     */
    private SettingsStore settings;

    /**
     * AndroidKeyStore实例
     */
    private KeyStore keyStore;

    /**
     * 如果初次，则创建keystore的key
     * Init keystore的aes key，通过rsa加密保存
     *
     * @param context context
     */
    public KeyStoreHelper(Context context) {
        // Any setup failure is only printed and the instance is still returned. Later decrypt
        // calls then return "" and encrypt calls throw.
        try {
            // Created before any keystore call, so getSetting and putSetting still work if the
            // keystore steps below throw.
            settings = new SettingsStore(context);
            keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
            keyStore.load(null);

            // 遍历别名，结果未使用
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String al = aliases.nextElement();
            }

            // 别名不存在时重新创建密钥对和AES key
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                // The IV is cleared before generating, so a failure before generateAndStoreKey
                // writes a new one leaves it empty, and the check below catches that on the next
                // construction.
                settings.setIvKey("");
                createKey(context);
                // A new pair cannot unwrap the AES key stored before, so values encrypted earlier
                // become unreadable and decryptString returns "" for them.
                generateAndStoreKey();
            }

            // 如果获取不到key
            String rawKey = settings.getAesKey();
            String rawIv = settings.getIvKey();

            // If either value is missing, both the pair and the AES key are regenerated, and older
            // values are lost in the same way.
            if (TextUtils.isEmpty(rawKey) || TextUtils.isEmpty(rawIv)) {
                // 重新生成
                settings.setIvKey("");
                createKey(context);
                generateAndStoreKey();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AES解密
     *
     * @param raw 密文
     * @return 明文
     * @throws Exception
     */
    private String decryptAes(String raw) throws Exception {
        // encryptAes writes "iv:ciphertext". A value without ':' (Base64 has none) was written
        // before each value got its own IV and decrypts with the stored IV.
        int sep = raw.indexOf(':');
        // For "AAAA:BBBB", sep is 4, so the IV is decoded from "AAAA" and the ciphertext from
        // "BBBB".
        byte[] iv = sep < 0 ? loadIv() : Base64.decode(raw.substring(0, sep), 0);
        // When sep is -1, sep + 1 is 0, so the whole string is taken as ciphertext.
        byte[] decoded = Base64.decode(raw.substring(sep + 1).getBytes(), 0);
        Cipher cipher = Cipher.getInstance(CIPHER_AES_GCM);
        cipher.init(Cipher.DECRYPT_MODE, buildAesKey(), new IvParameterSpec(iv));
        // The bytes become text in the platform default charset, the same one raw.getBytes() uses
        // in encryptAes. doFinal throws if the GCM tag does not verify.
        return new String(cipher.doFinal(decoded));
    }

    /**
     * 使用keystore的私钥解密保存的AES key
     *
     * @param key Base64编码的密文
     * @return key
     * @throws Exception
     */
    private byte[] decryptRsa(String key) throws Exception {
        // Unwraps the stored AES key; if the pair was replaced after the key was wrapped, doFinal
        // throws and the caller's decryption fails.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(KEY_ALIAS, null);
        Cipher cipher = Cipher.getInstance(CIPHER_RSA);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(Base64.decode(key, 0));
    }

    /**
     * AES加密
     *
     * @param raw 明文
     * @return 密文
     * @throws Exception
     */
    private String encryptAes(String raw) throws Exception {
        // A fresh 12-byte GCM nonce for every value, kept in front of the ciphertext.
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(CIPHER_AES_GCM);
        cipher.init(Cipher.ENCRYPT_MODE, buildAesKey(), new IvParameterSpec(iv));
        // The IV part is encoded NO_WRAP, so it holds no line break. The ciphertext uses flag 0,
        // which may add line breaks that Base64.decode in decryptAes skips.
        return Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(cipher.doFinal(raw.getBytes()), 0);
    }

    /**
     * 使用keystore的公钥加密AES key
     *
     * @param rawKey rawkey
     * @return key
     * @throws Exception
     */
    private String encryptRsa(byte[] rawKey) throws Exception {
        // The public half is read from the certificate kept with the alias, which both generation
        // paths create.
        PublicKey publicKey = keyStore.getCertificate(KEY_ALIAS).getPublicKey();
        Cipher cipher = Cipher.getInstance(CIPHER_RSA);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return Base64.encodeToString(cipher.doFinal(rawKey), 0);
    }

    /**
     * 生产随机key并保存
     *
     * @throws Exception
     */
    private void generateAndStoreKey() throws Exception {
        // 16 bytes give an AES-128 key.
        byte[] rawKey = new byte[16];

        SecureRandom secureRandom = new SecureRandom();
        // 产生16字节的随机key
        secureRandom.nextBytes(rawKey);
        // 随机选择初始向量 iv
        String iv = Base64.encodeToString(secureRandom.generateSeed(12), 0);
        settings.setIvKey(iv);

        // 对称密钥
        // 用rsa公钥加密后保存
        String key = encryptRsa(rawKey);
        // Only the RSA-wrapped form of the key is written; the raw bytes stay in memory.
        settings.setAesKey(key);
    }

    /**
     * 使用KeyStore产生RSA密钥对
     *
     * @param context context
     * @throws Exception
     */
    private void createKey(Context context) throws Exception {
        // API 23 and above use KeyGenParameterSpec; older versions need the legacy spec with its
        // certificate fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            createRsaKeyM();
        } else {
            createRsaKeyLegacy(context);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void createRsaKeyM() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER);
        // Allows encryption and decryption with PKCS#1 padding, the padding CIPHER_RSA asks for.
        KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build();
        kpg.initialize(keySpec);
        kpg.generateKeyPair();
    }

    private void createRsaKeyLegacy(Context context) throws NoSuchAlgorithmException,
            NoSuchProviderException, InvalidAlgorithmParameterException {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // 有效期30年
        end.add(Calendar.YEAR, 30);
        // The subject, serial 10 and the date window become fields of the self-signed certificate
        // stored with the pair.
        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(KEY_ALIAS)
                .setSubject(new X500Principal("CN=" + KEY_ALIAS))
                .setSerialNumber(BigInteger.TEN)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", KEYSTORE_PROVIDER);
        kpg.initialize(spec);
        kpg.generateKeyPair();
    }

    /**
     * 通过decryptRsa获取保存的key信息
     *
     * @return key
     * @throws Exception
     */
    private SecretKeySpec buildAesKey() throws Exception {
        // Reads and RSA-decrypts the wrapped key on every encryption or decryption, so each call
        // costs one private-key operation.
        String rawKey = settings.getAesKey();
        byte[] key = decryptRsa(rawKey);
        return new SecretKeySpec(key, CIPHER_AES_GCM);
    }

    /**
     * 读取保存的初始向量
     *
     * @return iv
     */
    private byte[] loadIv() {
        return Base64.decode(settings.getIvKey(), 0);
    }

    /**
     * 生成新的数据库密码并加密保存
     */
    public static synchronized String generateAndSaveDbKey(Context context) {
        // Being synchronized on the class stops concurrent generate and get calls from
        // interleaving their writes to SF_DB_VAR. Any key already stored there is replaced, and
        // the plaintext UUID is returned.
        KeyStoreHelper helper = new KeyStoreHelper(context);
        String dbKey = UUID.randomUUID().toString();
        helper.putSetting("SF_DB_VAR", helper.encryptString(dbKey));
        return dbKey;
    }

    public static synchronized String getDbKey(Context context) {
        KeyStoreHelper helper = new KeyStoreHelper(context);
        // This is "" when the setting is missing or cannot be decrypted. In either case a new UUID
        // is stored and returned, so callers get a different key than before.
        String dbKey = helper.decryptString(helper.getSetting("SF_DB_VAR"));
        if (TextUtils.isEmpty(dbKey)) {
            dbKey = UUID.randomUUID().toString();
            // encryptString throws IllegalStateException on failure, so this method can throw
            // instead of returning a key that was never saved.
            helper.putSetting("SF_DB_VAR", helper.encryptString(dbKey));
        }
        return dbKey;
    }

    public String decryptString(String data) {
        // Null or empty input decrypts to "".
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            // Any failure, such as bad Base64, a replaced key pair or a failed GCM tag check,
            // yields "".
            return decryptAes(data);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Failures throw IllegalStateException rather than returning "".
     */
    public String encryptString(String data) {
        try {
            // A null data value makes raw.getBytes() throw, which surfaces as
            // IllegalStateException.
            return encryptAes(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Uses the same preferences file as the key material, so a caller key of "AES_KEY" or "IV_KEY"
     * would read or overwrite it.
     */
    public String getSetting(String key) {
        return settings.getValue(key);
    }

    public void putSetting(String key, String value) {
        settings.setValue(key, value);
    }

    /**
     * 存储AES的key和初始向量
     * Storage of AES key and initial vector
     */
    public class SettingsStore {
        /**
         * Name of the SharedPreferences file holding the wrapped key, the shared IV and caller
         * settings.
         */
        private static final String SETTINGS_NAME = "SF_KEYSTORE_SETTING";
        /**
         * AES加密的key，通过公钥加密保存，通过私钥解密获取，私钥在安卓keystore存储
         */
        private static final String KEY_AES = "AES_KEY";
        /**
         * AES加解密的初始向量
         * Only values stored without their own IV (written before encryptAes made one per value)
         * still decrypt with it.
         */
        private static final String KEY_IV = "IV_KEY";

        private SharedPreferences preferences;

        public SettingsStore(Context context) {
            // MODE_PRIVATE keeps the file readable only by this app.
            preferences = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        }

        private boolean getBoolean(String key) {
            return preferences.getBoolean(key, false);
        }

        public String getAesKey() {
            return getString(KEY_AES);
        }

        public String getIvKey() {
            return getString(KEY_IV);
        }

        public String getValue(String key) {
            return getString(key);
        }

        private String getString(String key) {
            // Missing keys read as "", which the helper treats as absent through
            // TextUtils.isEmpty.
            return preferences.getString(key, "");
        }

        private void putBoolean2(String key, boolean b) {
            preferences.edit().putBoolean(key, b).apply();
        }

        public void setAesKey(String key) {
            putString2(KEY_AES, key);
        }


        public void setIvKey(String key) {
            putString2(KEY_IV, key);
        }

        public void setValue(String key, String value) {
            putString2(key, value);
        }

        private void putString2(String key, String value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after, in the same process, sees the new value.
            preferences.edit().putString(key, value).apply();
        }
    }
}
