/*
 * Stand-in for the maker's own library class of the same name, which no registry serves (see README).
 */
package com.valratix.common.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Captcha codes of upper-case letters and digits, drawn as a JPEG.
 */
public class VerifyCodeUtils {

    /** Letters and digits that are hard to tell apart (0/O, 1/I) are left out. */
    private static final String VERIFY_CODES = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    private static final Random RANDOM = new SecureRandom();

    public static String generateVerifyCode(int verifySize) {
        StringBuilder verifyCode = new StringBuilder(verifySize);
        for (int i = 0; i < verifySize; i++) {
            verifyCode.append(VERIFY_CODES.charAt(RANDOM.nextInt(VERIFY_CODES.length())));
        }
        return verifyCode.toString();
    }

    public static void outputImage(int w, int h, OutputStream os, String code) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 20; i++) {
            g.setColor(randomColor(150, 250));
            g.drawLine(RANDOM.nextInt(w), RANDOM.nextInt(h), RANDOM.nextInt(w), RANDOM.nextInt(h));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, h * 3 / 5));
        int step = w / (code.length() + 1);
        for (int i = 0; i < code.length(); i++) {
            g.setColor(randomColor(0, 120));
            g.drawString(String.valueOf(code.charAt(i)), step * i + step / 2, h * 3 / 4);
        }
        g.dispose();
        ImageIO.write(image, "jpg", os);
    }

    private static Color randomColor(int from, int to) {
        return new Color(from + RANDOM.nextInt(to - from), from + RANDOM.nextInt(to - from), from + RANDOM.nextInt(to - from));
    }
}
