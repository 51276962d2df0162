package e.c.c.u;

import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's incoming message: a() its data, b() its sender, c() its
 * notification part (may be null).
 */
public class h0 {

    public final Map<String, String> data;
    public final String from;
    public final b_2 notification;

    public h0(Map<String, String> data, String from, b_2 notification) {
        this.data = data;
        this.from = from;
        this.notification = notification;
    }

    public Map<String, String> a() {
        return data;
    }

    public String b() {
        return from;
    }

    public b_2 c() {
        return notification;
    }

    /**
     * The notification part: a() its body, c() its title.
     */
    public static class b_2 {

        public final String title;
        public final String body;

        public b_2(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String a() {
            return body;
        }

        public String c() {
            return title;
        }
    }
}
