/*
 * Defines a message type that holds a growable list of it2.a entries, along with three nested
 * message types and an enum used inside each entry. Each type keeps one static default instance,
 * which its static block builds and registers with r72.A, and each builder starts from that
 * default. A builder setter first calls q() when its flag f is set, then forwards to a static
 * helper that calls the instance setter. Instance setters record which optional fields were set as
 * bits in zzdw. Each x method answers type-keyed requests through the iu2.a table.
 */
package e.c.b.b.f.a;

public final class it2 extends r72<it2, it2.b_2> implements f92 {
    /**
     * Parser created lazily by x case 5. It is volatile so that a thread reading it without the
     * lock sees a fully stored object.
     */
    private static volatile p92<it2> zzel;
    /**
     * Shared default instance built and registered in the static block below. M returns it, and L
     * starts builders from it.
     */
    private static final it2 zzbzh;
    /**
     * Entries appended by J. The field starts as the list H() returns and is swapped for
     * r72.w(list) whenever b() on it reports false.
     */
    private d82<it2.a> zzbzg = H();

    /**
     * Two-valued mode whose numbers, read through a(), are what M stores in it2.a.zzbzc. b
     * reverses that mapping.
     */
    public enum c_2 implements x72 {
        UNSPECIFIED(0),
        IN_MEMORY(1);

        public static final w72<it2.c_2> f = new lu2();
        public final int h;

        private c_2(int i) {
            this.h = i;
        }

        /**
         * Maps a stored number back to a constant: 0 gives UNSPECIFIED and 1 gives IN_MEMORY. Any
         * other value, such as 2 or -1, gives null, so callers must handle null.
         */
        public static it2.c_2 b(int i) {
            if (i == 0) {
                return UNSPECIFIED;
            }
            if (i != 1) {
                return null;
            }
            return IN_MEMORY;
        }

        public static z72 d() {
            return mu2.a;
        }

        @Override
        public final int a() {
            return this.h;
        }

        @Override
        public final String toString() {
            // Concatenates the class name, the identity hash in hex, the number and the constant
            // name with empty separators, so IN_MEMORY ends in 1IN_MEMORY.
            return "" + it2.c_2.class.getName() + "" + Integer.toHexString(System.identityHashCode(this)) + "" + this.h + "" + name() + "";
        }
    }

    /**
     * Entry message with three optional fields: a mode number in zzbzc, an options message in
     * zzbzd and a flags message in zzbze.
     */
    public static final class a extends r72<it2.a, it2.a.a_2> implements f92 {
        private static volatile p92<it2.a> zzel;
        private static final it2.a zzbzf;
        private int zzbzc;
        private it2.d_2 zzbzd;
        private it2.e_2 zzbze;
        /**
         * Presence bits: 1 is set by M, 2 by N and 4 by O. For example, setting only the mode and
         * the flags leaves 5.
         */
        private int zzdw;

        /**
         * Builder whose setters u, v and w change its e_3 instance and return the builder, so
         * calls can be chained.
         */
        public static final class a_2 extends r72.b_2<it2.a, a_2> implements f92 {
            public a_2() {
                super(it2.a.Q());
            }

            public a_2(iu2 unused) {
                this();
            }

            public final a_2 u(it2.d_2.a optionsBuilder) {
                // When f is set, q() runs and f is cleared before the mutation below, so the
                // mutation always comes after that step. The same guard opens every builder setter
                // in this file.
                if (this.f) {
                    q();
                    this.f = false;
                }
                // Passes the object from optionsBuilder.o() into the entry through K, which ends
                // in N and sets bit 2.
                it2.a.K((it2.a) this.e_3, (it2.d_2) optionsBuilder.o());
                return this;
            }

            public final a_2 v(it2.e_2.a flagsBuilder) {
                if (this.f) {
                    q();
                    this.f = false;
                }
                it2.a.L((it2.a) this.e_3, (it2.e_2) flagsBuilder.o());
                return this;
            }

            public final a_2 w(it2.c_2 mode) {
                if (this.f) {
                    q();
                    this.f = false;
                }
                // Goes through J to M, which stores mode.a(); a null mode throws
                // NullPointerException there.
                it2.a.J((it2.a) this.e_3, mode);
                return this;
            }
        }

        static {
            // Assigned to zzbzf before r72.A registers it, so zzbzf is already set during that
            // call.
            it2.a entry = new it2.a();
            zzbzf = entry;
            r72.A(it2.a.class, entry);
        }

        /**
         * Static bridges used by builder a_2, each forwarding to the instance setter of the given
         * entry: J to M, K to N, L to O.
         */
        public static void J(it2.a entry, it2.c_2 mode) {
            entry.M(mode);
        }

        public static void K(it2.a entry, it2.d_2 options) {
            entry.N(options);
        }

        public static void L(it2.a entry, it2.e_2 flags) {
            entry.O(flags);
        }

        /**
         * New builder obtained from the default entry's D() and cast to a_2.
         */
        public static a_2 P() {
            return (a_2) zzbzf.D();
        }

        public static it2.a Q() {
            return zzbzf;
        }

        /**
         * Dispatches on the request kind: iu2.a turns i into a case from 1 to 7, and an unmapped
         * kind falls to default and throws UnsupportedOperationException. Case 1 makes a new
         * entry, 2 a builder, 3 passes the default and a descriptor array to y, 4 returns the
         * default, 5 the parser, 6 the byte 1 and 7 null.
         */
        @Override
        public final Object x(int i, Object obj, Object obj2) {
            switch (iu2.a[i - 1]) {
                case 1:
                    return new it2.a();
                case 2:
                    return new a_2();
                case 3:
                    // The descriptor array carries the object from c_2.d() among its entries.
                    return y(zzbzf, "", new Object[]{"", "", it2.c_2.d(), "", ""});
                case 4:
                    return zzbzf;
                case 5:
                    // Double-checked creation: the unlocked read skips the lock once the parser
                    // exists. The re-read under the class lock stops two racing threads from
                    // storing different parsers.
                    p92 parser = zzel;
                    if (parser == null) {
                        synchronized (it2.a.class) {
                            parser = zzel;
                            if (parser == null) {
                                parser = new r72.a<>(zzbzf);
                                zzel = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final void M(it2.c_2 mode) {
            // Stores the enum's number, for example 1 for IN_MEMORY, then sets presence bit 1.
            this.zzbzc = mode.a();
            this.zzdw |= 1;
        }

        public final void N(it2.d_2 options) {
            // getClass() is called only to throw NullPointerException on a null argument before
            // any field or bit changes. O below uses the same check.
            options.getClass();
            this.zzbzd = options;
            this.zzdw |= 2;
        }

        public final void O(it2.e_2 flags) {
            flags.getClass();
            this.zzbze = flags;
            this.zzdw |= 4;
        }
    }

    /**
     * Options message with a boolean zzbzl (bit 1, set by O) and an int zzbzm (bit 2, set by L).
     */
    public static final class d_2 extends r72<it2.d_2, it2.d_2.a> implements f92 {
        private static volatile p92<it2.d_2> zzel;
        private static final it2.d_2 zzbzn;
        private boolean zzbzl;
        private int zzbzm;
        private int zzdw;

        public static final class a extends r72.b_2<it2.d_2, it2.d_2.a> implements f92 {
            public a() {
                super(it2.d_2.N());
            }

            public a(iu2 unused) {
                this();
            }

            public final it2.d_2.a u(int value) {
                if (this.f) {
                    q();
                    this.f = false;
                }
                it2.d_2.J((it2.d_2) this.e_3, value);
                return this;
            }

            public final it2.d_2.a v(boolean value) {
                if (this.f) {
                    q();
                    this.f = false;
                }
                it2.d_2.K((it2.d_2) this.e_3, value);
                return this;
            }
        }

        static {
            it2.d_2 options = new it2.d_2();
            zzbzn = options;
            r72.A(it2.d_2.class, options);
        }

        public static it2.d_2.a M() {
            return (it2.d_2.a) zzbzn.D();
        }

        public static it2.d_2 N() {
            return zzbzn;
        }

        @Override
        public final Object x(int i, Object obj, Object obj2) {
            switch (iu2.a[i - 1]) {
                case 1:
                    return new it2.d_2();
                case 2:
                    return new it2.d_2.a();
                case 3:
                    return y(zzbzn, "", new Object[]{"", "", ""});
                case 4:
                    return zzbzn;
                case 5:
                    p92 parser = zzel;
                    if (parser == null) {
                        synchronized (it2.d_2.class) {
                            parser = zzel;
                            if (parser == null) {
                                parser = new r72.a<>(zzbzn);
                                zzel = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static void J(it2.d_2 options, int value) {
            options.L(value);
        }

        public static void K(it2.d_2 options, boolean value) {
            options.O(value);
        }

        /**
         * The bit is set together with the value, so bit 2 marks zzbzm as set even when the value
         * is 0.
         */
        public final void L(int value) {
            this.zzdw |= 2;
            this.zzbzm = value;
        }

        public final void O(boolean value) {
            this.zzdw |= 1;
            this.zzbzl = value;
        }
    }

    /**
     * Flags message with booleans zzbzo (bit 1) and zzbzp (bit 2) and an int zzbzm (bit 4).
     */
    public static final class e_2 extends r72<it2.e_2, it2.e_2.a> implements f92 {
        private static volatile p92<it2.e_2> zzel;
        private static final it2.e_2 zzbzq;
        private int zzbzm;
        private boolean zzbzo;
        private boolean zzbzp;
        private int zzdw;

        public static final class a extends r72.b_2<it2.e_2, it2.e_2.a> implements f92 {
            public a() {
                super(it2.e_2.O());
            }

            public a(iu2 unused) {
                this();
            }

            /**
             * u sets zzbzm, v sets zzbzo and w sets zzbzp, through the bridges J, K and L in turn.
             */
            public final it2.e_2.a u(int value) {
                if (this.f) {
                    q();
                    this.f = false;
                }
                it2.e_2.J((it2.e_2) this.e_3, value);
                return this;
            }

            public final it2.e_2.a v(boolean value) {
                if (this.f) {
                    q();
                    this.f = false;
                }
                it2.e_2.K((it2.e_2) this.e_3, value);
                return this;
            }

            public final it2.e_2.a w(boolean value) {
                if (this.f) {
                    q();
                    this.f = false;
                }
                it2.e_2.L((it2.e_2) this.e_3, value);
                return this;
            }
        }

        static {
            it2.e_2 flags = new it2.e_2();
            zzbzq = flags;
            r72.A(it2.e_2.class, flags);
        }

        public static it2.e_2.a N() {
            return (it2.e_2.a) zzbzq.D();
        }

        public static it2.e_2 O() {
            return zzbzq;
        }

        @Override
        public final Object x(int i, Object obj, Object obj2) {
            switch (iu2.a[i - 1]) {
                case 1:
                    return new it2.e_2();
                case 2:
                    return new it2.e_2.a();
                case 3:
                    return y(zzbzq, "", new Object[]{"", "", "", ""});
                case 4:
                    return zzbzq;
                case 5:
                    p92 parser = zzel;
                    if (parser == null) {
                        synchronized (it2.e_2.class) {
                            parser = zzel;
                            if (parser == null) {
                                parser = new r72.a<>(zzbzq);
                                zzel = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static void J(it2.e_2 flags, int value) {
            flags.M(value);
        }

        public static void K(it2.e_2 flags, boolean value) {
            flags.P(value);
        }

        public static void L(it2.e_2 flags, boolean value) {
            flags.Q(value);
        }

        public final void M(int value) {
            this.zzdw |= 4;
            this.zzbzm = value;
        }

        /**
         * Passing false still sets bit 1, so presence is recorded even when the value equals the
         * default.
         */
        public final void P(boolean value) {
            this.zzdw |= 1;
            this.zzbzo = value;
        }

        public final void Q(boolean value) {
            this.zzdw |= 2;
            this.zzbzp = value;
        }
    }

    /**
     * Builder for the outer message. Each call to u appends one entry and returns the builder, so
     * calls chain.
     */
    public static final class b_2 extends r72.b_2<it2, it2.b_2> implements f92 {
        public b_2() {
            super(it2.M());
        }

        public b_2(iu2 unused) {
            this();
        }

        public final it2.b_2 u(it2.a.a_2 entryBuilder) {
            if (this.f) {
                q();
                this.f = false;
            }
            // Adds the object from entryBuilder.o() through K and J, and J rejects null with
            // NullPointerException.
            it2.K((it2) this.e_3, (it2.a) entryBuilder.o());
            return this;
        }
    }

    static {
        // Same default setup as the nested types: assign zzbzh first, then register it with r72.A.
        it2 request = new it2();
        zzbzh = request;
        r72.A(it2.class, request);
    }

    public static void K(it2 request, it2.a entry) {
        request.J(entry);
    }

    /**
     * New builder obtained from the default instance's D().
     */
    public static it2.b_2 L() {
        return (it2.b_2) zzbzh.D();
    }

    public static it2 M() {
        return zzbzh;
    }

    /**
     * Appends one entry and rejects null through getClass(). When b() on the current list is
     * false, the field is first replaced by r72.w(list), so the add must go through this.zzbzg and
     * not the local list.
     */
    public final void J(it2.a entry) {
        entry.getClass();
        d82<it2.a> list = this.zzbzg;
        if (!list.b()) {
            this.zzbzg = r72.w(list);
        }
        this.zzbzg.add(entry);
    }

    /**
     * Same dispatch as the nested types. For case 3 the descriptor array names it2.a.class, the
     * element type of zzbzg.
     */
    @Override
    public final Object x(int i, Object obj, Object obj2) {
        switch (iu2.a[i - 1]) {
            case 1:
                return new it2();
            case 2:
                return new it2.b_2();
            case 3:
                return y(zzbzh, "", new Object[]{"", it2.a.class});
            case 4:
                return zzbzh;
            case 5:
                p92 parser = zzel;
                if (parser == null) {
                    synchronized (it2.class) {
                        parser = zzel;
                        if (parser == null) {
                            parser = new r72.a<>(zzbzh);
                            zzel = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
