package e.c.b.b.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK's request configuration: the test device ids.
 */
public class s {

    public final List<String> testDeviceIds;

    public s(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class a {

        public final List<String> testDeviceIds = new ArrayList<>();

        public a b(List<String> ids) {
            testDeviceIds.clear();
            testDeviceIds.addAll(ids);
            return this;
        }

        public s a() {
            return new s(new ArrayList<>(testDeviceIds));
        }
    }
}
