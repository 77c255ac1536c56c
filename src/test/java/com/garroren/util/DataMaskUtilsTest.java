package com.garroren.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The pension screens show the holder's name and ID card only in masked form.
 */
public class DataMaskUtilsTest {

    @Test
    public void pensionScreensShowOnlyMaskedNameAndIdCard() {
        assertEquals("张*丰", DataMaskUtils.maskName("张三丰"));
        assertEquals("李*", DataMaskUtils.maskName("李四"));
        assertEquals("6101**********123X", DataMaskUtils.maskIdCard("61010219500101123X"));
    }
}
