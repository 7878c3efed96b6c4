/*
 * Checks JanusClientUtils against a fresh JanusTransactionIdCache: a generated id is twelve
 * letters or digits and is saved, and of the two roles tried only PUBLISHER counts as a publisher.
 */
package tv.periscope.android.lib.webrtc.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import tv.periscope.android.lib.webrtc.janus.JanusTransactionIdCache;

import unnamed.JanusRole;

public class JanusClientUtilsTest {

  private final JanusClientUtils utils = JanusClientUtils.INSTANCE;

  @Test
  public void savedTransactionIdIsRecognizedOnce() {
    JanusTransactionIdCache cache = new JanusTransactionIdCache();
    String id = utils.generateAndSaveTransactionId(cache);

    assertTrue(id, id.matches("[A-Za-z0-9]{12}"));
    assertFalse(utils.recognizedTransactionId(null, cache));
    assertFalse(utils.recognizedTransactionId(utils.newTransactionId(), cache));
    assertTrue(utils.recognizedTransactionId(id, cache));
    // The first recognition uses up the saved id, so a second lookup of the same id fails.
    assertFalse(utils.recognizedTransactionId(id, cache));
    assertTrue(utils.isPublisher(JanusRole.PUBLISHER));
    assertFalse(utils.isPublisher(JanusRole.SUBSCRIBER));
  }
}
