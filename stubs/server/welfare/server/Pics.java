// Stand-in for the app's backend: the pictures it serves (captcha images, placeholder goods/banner/category pictures), drawn with java.awt.
package welfare.server;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import static welfare.server.Accounts.RND;

final class Pics {
    static { System.setProperty("java.awt.headless", "true"); }

    private static final Map<String, byte[]> CACHE = new HashMap<>();

    static byte[] captcha(String code) {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = start(img, new Color(0xF2F4F7));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(RND.nextInt(0xFFFFFF)).brighter());
            g.drawLine(RND.nextInt(120), RND.nextInt(44), RND.nextInt(120), RND.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            double angle = (RND.nextDouble() - 0.5) * 0.5;
            g.setColor(new Color(RND.nextInt(140), RND.nextInt(140), RND.nextInt(140)));
            g.rotate(angle, 18 + i * 27, 22);
            g.drawString(String.valueOf(code.charAt(i)), 8 + i * 27, 32);
            g.rotate(-angle, 18 + i * 27, 22);
        }
        return png(img, g);
    }

    /** A labelled picture of size "WxH" (e.g. 400x400), the same bytes for the same name; null for a bad size. */
    static synchronized byte[] placeholder(String size, String label) {
        if (!size.matches("\\d{2,4}x\\d{2,4}")) return null;
        String[] wh = size.split("x");
        int w = Integer.parseInt(wh[0]), h = Integer.parseInt(wh[1]);
        if (w < 16 || h < 16 || w > 1600 || h > 1600) return null;
        return CACHE.computeIfAbsent(size + "/" + label, k -> {
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((label.hashCode() & 0xFFFF) / 65535f, 0.35f, 0.9f);
            Graphics2D g = start(img, c);
            g.setColor(c.darker());
            g.setStroke(new BasicStroke(Math.max(2, w / 60f)));
            g.drawOval(w / 4, h / 4, w / 2, h / 2);
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, Math.min(w / Math.max(6, label.length()), h / 3))));
            int tw = g.getFontMetrics().stringWidth(label);
            g.drawString(label, (w - tw) / 2, h / 2 + g.getFontMetrics().getAscent() / 3);
            return png(img, g);
        });
    }

    private static Graphics2D start(BufferedImage img, Color bg) {
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(bg);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        return g;
    }

    private static byte[] png(BufferedImage img, Graphics2D g) {
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }
}
