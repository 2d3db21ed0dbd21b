/*
 * Checks the yi ciphers under Robolectric, which supplies android.util.Base64 and a plain
 * Application. AES text must survive an encrypt and decrypt round trip, and a PacketHeader must
 * read back its type, version and bytes. MessageCipher must refuse to encrypt without a key and
 * must reject a packet too short for a header.
 */
package yi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The yi ciphers against their own round trips, with a key made by the test. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CipherRoundTripTest {

    /**
     * Sixteen ASCII bytes, Base64-encoded. encryptString takes the key as this text, while decrypt
     * below is given the decoded bytes.
     */
    private static final String KEY = Base64.encodeToString("0123456789abcdef".getBytes(), Base64.DEFAULT);

    @Test
    public void aesDecryptsWhatItEncrypted() throws Exception {
        byte[] encrypted = AesCipher.encryptString("第一章 开端", KEY);

        // The title is non-ASCII, so this passes only if encryptString encrypts the text's UTF-8
        // bytes.
        assertEquals("第一章 开端", new String(AesCipher.decrypt(encrypted, Base64.decode(KEY, Base64.DEFAULT)), "UTF-8"));
    }

    @Test
    public void packetHeaderReadsBackItsTypeAndVersion() throws Exception {
        byte[] bytes = new PacketHeader((short) 0x1234, (byte) 3).getBytes();
        // The two trailing bytes stand for a body, and the equal bytes checked below show that
        // parseHeader reads only the header.
        PacketHeader parsed = MessageCipher.getInstance().parseHeader(MessageCipher.concatBytes(bytes, new byte[]{1, 2}));

        assertEquals((short) 0x1234, parsed.getType());
        assertEquals(3, parsed.getVersion());
        assertArrayEquals(bytes, parsed.getBytes());
        assertTrue(MessageCipher.getInstance().hasMagic(bytes));
    }

    @Test(expected = EmptyKeyException.class)
    public void encryptingWithoutAKeyIsRefused() throws Exception {
        // This passes only while the shared MessageCipher instance holds no key, and nothing in
        // this class sets one.
        MessageCipher.getInstance().encrypt(new PacketHeader((short) 1, (byte) 1), new byte[]{1});
    }

    @Test(expected = SecureException.class)
    public void packetShorterThanTheHeaderIsRejected() throws Exception {
        MessageCipher.getInstance().decrypt(new byte[4]);
    }
}
