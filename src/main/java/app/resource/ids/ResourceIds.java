/*
 * Holds fixed integer identifiers in nested holder classes, one per kind, as public static final
 * fields with no methods and no mutable state apart from the elements of the StyleableIds arrays.
 * In every holder except StyleableIds, all values share one upper 16-bit half that no other holder
 * uses, called its band below, so a value's high bits tell which holder it belongs to.
 * StyleableIds ties the rest together: its int arrays list values from the LayoutIds band, many
 * equal to named LayoutIds constants, plus smaller numbers below every band, and its small int
 * constants are positions into those arrays. The int fields are constant variables, so a class
 * that reads one keeps the value it was compiled against until it is recompiled.
 */
package app.resource.ids;

/**
 * Serves only as the namespace for the nested holders and declares no members of its own. With no
 * constructor written, Java supplies a public no-argument one, but nothing here needs an instance.
 */
public final class ResourceIds {

    /**
     * Sixteen values with upper half 0x7F01, since 2130771968 is 0x7F010000. Their lower halves
     * are 0 to 11 for a through l and 24 to 27 for m through p, so offsets 12 to 23 have no name
     * here. None of these values appears in a StyleableIds array, whose large elements all lie
     * between 2130968581 and 2130969461.
     */
    public static final class AttrIds {

        /**
         * a through l are consecutive. a is the base 2130771968 itself (offset 0) and l is
         * 2130771979 (offset 11), so inside this run a value is the base plus the letter's
         * zero-based position, for example e is 2130771968 + 4.
         */
        public static final int a = 2130771968;
        public static final int b = 2130771969;
        public static final int c = 2130771970;
        public static final int d = 2130771971;
        public static final int e = 2130771972;
        public static final int f = 2130771973;
        public static final int g = 2130771974;
        public static final int h = 2130771975;
        public static final int i = 2130771976;
        public static final int j = 2130771977;
        public static final int k = 2130771978;
        public static final int l = 2130771979;
        /**
         * The run restarts after a gap: m is 2130771968 + 24 = 2130771992, so 2130771980 to
         * 2130771991 have no constant. Values still rise in name order, but adding a letter's
         * position to the base no longer works past l.
         */
        public static final int m = 2130771992;
        public static final int n = 2130771993;
        public static final int o = 2130771994;
        public static final int p = 2130771995;
    }

    /**
     * Ten consecutive values, from 2130837504 (0x7F020000, offset 0) for a to 2130837513 (offset
     * 9) for j. With no gaps, each value is the base plus the letter's zero-based position, for
     * example e is 2130837504 + 4 = 2130837508.
     */
    public static final class DrawableIds {

        public static final int a = 2130837504;
        public static final int b = 2130837505;
        public static final int c = 2130837506;
        public static final int d = 2130837507;
        public static final int e = 2130837508;
        public static final int f = 2130837509;
        public static final int g = 2130837510;
        public static final int h = 2130837511;
        public static final int i = 2130837512;
        public static final int j = 2130837513;
    }

    /**
     * The largest holder. Its names follow the sequence a–z, A–Z, then the same 52 letters with
     * suffix 0, then suffix 1 and so on through 7, ending with a8–i8. Along that sequence the
     * values strictly increase, from 2130968581 (a) to 2130969461 (i8), all with upper half
     * 0x7F04. Source order groups by letter instead (A, A0 … A7, B, …), so neighbouring lines are
     * not neighbouring values. The large elements of every StyleableIds array come from this band.
     */
    public static final class LayoutIds {

        /**
         * A is the 27th name in the value sequence. It follows z (2130968606) and is one higher at
         * 2130968607. In the same way A0 follows z0 (731 then 732 in the last digits) and A1
         * follows z1, so each uppercase run continues the lowercase run of the same suffix.
         */
        public static final int A = 2130968607;
        public static final int A0 = 2130968732;
        public static final int A1 = 2130968806;
        public static final int A2 = 2130968911;
        public static final int A3 = 2130968999;
        public static final int A4 = 2130969133;
        public static final int A5 = 2130969265;
        public static final int A6 = 2130969330;
        public static final int A7 = 2130969401;
        public static final int B = 2130968608;
        public static final int B0 = 2130968733;
        public static final int B1 = 2130968807;
        public static final int B2 = 2130968912;
        public static final int B3 = 2130969000;
        public static final int B4 = 2130969134;
        public static final int B5 = 2130969266;
        public static final int B6 = 2130969331;
        public static final int B7 = 2130969402;
        public static final int C = 2130968609;
        public static final int C0 = 2130968734;
        public static final int C1 = 2130968808;
        public static final int C2 = 2130968913;
        public static final int C3 = 2130969001;
        public static final int C4 = 2130969135;
        public static final int C5 = 2130969267;
        public static final int C6 = 2130969332;
        public static final int C7 = 2130969403;
        public static final int D = 2130968610;
        public static final int D0 = 2130968736;
        public static final int D1 = 2130968809;
        public static final int D2 = 2130968914;
        public static final int D3 = 2130969002;
        public static final int D4 = 2130969137;
        public static final int D5 = 2130969268;
        public static final int D6 = 2130969333;
        public static final int D7 = 2130969404;
        public static final int E = 2130968611;
        public static final int E0 = 2130968737;
        public static final int E1 = 2130968810;
        public static final int E2 = 2130968915;
        public static final int E3 = 2130969003;
        public static final int E4 = 2130969138;
        public static final int E5 = 2130969269;
        public static final int E6 = 2130969334;
        public static final int E7 = 2130969405;
        public static final int F = 2130968612;
        public static final int F0 = 2130968738;
        public static final int F1 = 2130968811;
        public static final int F2 = 2130968916;
        public static final int F3 = 2130969004;
        public static final int F4 = 2130969140;
        public static final int F5 = 2130969272;
        public static final int F6 = 2130969335;
        public static final int F7 = 2130969406;
        public static final int G = 2130968613;
        public static final int G0 = 2130968740;
        public static final int G1 = 2130968812;
        public static final int G2 = 2130968917;
        public static final int G3 = 2130969005;
        public static final int G4 = 2130969141;
        public static final int G5 = 2130969273;
        public static final int G6 = 2130969336;
        public static final int G7 = 2130969407;
        public static final int H = 2130968614;
        public static final int H0 = 2130968741;
        public static final int H1 = 2130968813;
        public static final int H2 = 2130968918;
        public static final int H3 = 2130969006;
        public static final int H4 = 2130969142;
        public static final int H5 = 2130969274;
        public static final int H6 = 2130969337;
        public static final int H7 = 2130969408;
        public static final int I = 2130968657;
        public static final int I0 = 2130968742;
        public static final int I1 = 2130968814;
        public static final int I2 = 2130968919;
        public static final int I3 = 2130969007;
        public static final int I4 = 2130969143;
        public static final int I5 = 2130969276;
        public static final int I6 = 2130969338;
        public static final int I7 = 2130969409;
        public static final int J = 2130968658;
        public static final int J0 = 2130968743;
        public static final int J1 = 2130968815;
        public static final int J2 = 2130968920;
        public static final int J3 = 2130969008;
        public static final int J4 = 2130969145;
        public static final int J5 = 2130969277;
        public static final int J6 = 2130969339;
        public static final int J7 = 2130969410;
        public static final int K = 2130968659;
        public static final int K0 = 2130968744;
        public static final int K1 = 2130968816;
        public static final int K2 = 2130968921;
        public static final int K3 = 2130969009;
        public static final int K4 = 2130969146;
        public static final int K5 = 2130969278;
        public static final int K6 = 2130969340;
        public static final int K7 = 2130969411;
        public static final int L = 2130968660;
        public static final int L0 = 2130968745;
        public static final int L1 = 2130968818;
        public static final int L2 = 2130968922;
        public static final int L3 = 2130969014;
        public static final int L4 = 2130969148;
        public static final int L5 = 2130969279;
        public static final int L6 = 2130969341;
        public static final int L7 = 2130969412;
        public static final int M = 2130968661;
        public static final int M0 = 2130968746;
        public static final int M1 = 2130968819;
        public static final int M2 = 2130968923;
        public static final int M3 = 2130969021;
        public static final int M4 = 2130969151;
        public static final int M5 = 2130969280;
        public static final int M6 = 2130969342;
        public static final int M7 = 2130969413;
        public static final int N = 2130968662;
        public static final int N0 = 2130968747;
        public static final int N1 = 2130968820;
        public static final int N2 = 2130968924;
        public static final int N3 = 2130969022;
        public static final int N4 = 2130969152;
        public static final int N5 = 2130969282;
        public static final int N6 = 2130969343;
        public static final int N7 = 2130969414;
        public static final int O = 2130968665;
        public static final int O0 = 2130968748;
        public static final int O1 = 2130968829;
        public static final int O2 = 2130968927;
        public static final int O3 = 2130969028;
        public static final int O4 = 2130969179;
        public static final int O5 = 2130969283;
        public static final int O6 = 2130969344;
        public static final int O7 = 2130969415;
        public static final int P = 2130968671;
        public static final int P0 = 2130968749;
        public static final int P1 = 2130968830;
        public static final int P2 = 2130968928;
        public static final int P3 = 2130969029;
        public static final int P4 = 2130969180;
        public static final int P5 = 2130969284;
        public static final int P6 = 2130969345;
        public static final int P7 = 2130969416;
        public static final int Q = 2130968672;
        public static final int Q0 = 2130968750;
        public static final int Q1 = 2130968831;
        public static final int Q2 = 2130968929;
        public static final int Q3 = 2130969030;
        public static final int Q4 = 2130969181;
        public static final int Q5 = 2130969285;
        public static final int Q6 = 2130969350;
        public static final int Q7 = 2130969417;
        public static final int R = 2130968675;
        public static final int R0 = 2130968762;
        public static final int R1 = 2130968832;
        public static final int R2 = 2130968930;
        public static final int R3 = 2130969031;
        public static final int R4 = 2130969182;
        public static final int R5 = 2130969286;
        public static final int R6 = 2130969351;
        public static final int R7 = 2130969418;
        public static final int S = 2130968676;
        public static final int S0 = 2130968763;
        public static final int S1 = 2130968833;
        public static final int S2 = 2130968937;
        public static final int S3 = 2130969032;
        public static final int S4 = 2130969183;
        public static final int S5 = 2130969287;
        public static final int S6 = 2130969352;
        public static final int S7 = 2130969422;
        public static final int T = 2130968677;
        public static final int T0 = 2130968764;
        public static final int T1 = 2130968834;
        public static final int T2 = 2130968943;
        public static final int T3 = 2130969033;
        public static final int T4 = 2130969186;
        public static final int T5 = 2130969288;
        public static final int T6 = 2130969353;
        public static final int T7 = 2130969423;
        public static final int U = 2130968678;
        public static final int U0 = 2130968765;
        public static final int U1 = 2130968835;
        public static final int U2 = 2130968944;
        public static final int U3 = 2130969034;
        public static final int U4 = 2130969198;
        public static final int U5 = 2130969294;
        public static final int U6 = 2130969354;
        public static final int U7 = 2130969424;
        public static final int V = 2130968679;
        public static final int V0 = 2130968766;
        public static final int V1 = 2130968836;
        public static final int V2 = 2130968945;
        public static final int V3 = 2130969035;
        public static final int V4 = 2130969200;
        public static final int V5 = 2130969295;
        public static final int V6 = 2130969355;
        public static final int V7 = 2130969433;
        public static final int W = 2130968680;
        public static final int W0 = 2130968767;
        public static final int W1 = 2130968837;
        public static final int W2 = 2130968946;
        public static final int W3 = 2130969036;
        public static final int W4 = 2130969201;
        public static final int W5 = 2130969297;
        public static final int W6 = 2130969356;
        public static final int W7 = 2130969436;
        /**
         * X, Y and Z (2130968682 to 2130968684) are the first three elements of StyleableIds.a. X
         * and Y also open StyleableIds.I.
         */
        public static final int X = 2130968682;
        public static final int X0 = 2130968768;
        public static final int X1 = 2130968838;
        public static final int X2 = 2130968947;
        public static final int X3 = 2130969037;
        public static final int X4 = 2130969202;
        public static final int X5 = 2130969298;
        public static final int X6 = 2130969357;
        public static final int X7 = 2130969437;
        public static final int Y = 2130968683;
        public static final int Y0 = 2130968769;
        public static final int Y1 = 2130968839;
        public static final int Y2 = 2130968948;
        public static final int Y3 = 2130969038;
        public static final int Y4 = 2130969203;
        public static final int Y5 = 2130969299;
        public static final int Y6 = 2130969358;
        public static final int Y7 = 2130969443;
        public static final int Z = 2130968684;
        public static final int Z0 = 2130968770;
        public static final int Z1 = 2130968840;
        public static final int Z2 = 2130968949;
        public static final int Z3 = 2130969039;
        public static final int Z4 = 2130969204;
        public static final int Z5 = 2130969300;
        public static final int Z6 = 2130969359;
        public static final int Z7 = 2130969452;
        /**
         * The lowest value in this holder, offset 5 from 0x7F040000 (2130968576). It is also the
         * third element of StyleableIds.e1, reached through the index constant h1 = 2.
         */
        public static final int a = 2130968581;
        public static final int a0 = 2130968685;
        public static final int a1 = 2130968771;
        public static final int a2 = 2130968841;
        public static final int a3 = 2130968969;
        public static final int a4 = 2130969040;
        public static final int a5 = 2130969205;
        public static final int a6 = 2130969301;
        public static final int a7 = 2130969360;
        /**
         * The suffix-8 run is short, a8 to i8 only. It is consecutive from 2130969453 to
         * 2130969461 and continues directly from Z7 (2130969452).
         */
        public static final int a8 = 2130969453;
        public static final int b = 2130968582;
        public static final int b0 = 2130968686;
        public static final int b1 = 2130968772;
        public static final int b2 = 2130968843;
        public static final int b3 = 2130968970;
        public static final int b4 = 2130969041;
        public static final int b5 = 2130969206;
        public static final int b6 = 2130969302;
        public static final int b7 = 2130969361;
        public static final int b8 = 2130969454;
        public static final int c = 2130968583;
        public static final int c0 = 2130968687;
        public static final int c1 = 2130968773;
        public static final int c2 = 2130968844;
        public static final int c3 = 2130968971;
        public static final int c4 = 2130969043;
        public static final int c5 = 2130969207;
        public static final int c6 = 2130969303;
        public static final int c7 = 2130969362;
        public static final int c8 = 2130969455;
        public static final int d = 2130968584;
        public static final int d0 = 2130968704;
        public static final int d1 = 2130968774;
        public static final int d2 = 2130968845;
        public static final int d3 = 2130968972;
        public static final int d4 = 2130969045;
        public static final int d5 = 2130969208;
        public static final int d6 = 2130969304;
        public static final int d7 = 2130969363;
        public static final int d8 = 2130969456;
        public static final int e = 2130968585;
        public static final int e0 = 2130968705;
        public static final int e1 = 2130968775;
        public static final int e2 = 2130968846;
        public static final int e3 = 2130968973;
        public static final int e4 = 2130969046;
        public static final int e5 = 2130969209;
        public static final int e6 = 2130969307;
        public static final int e7 = 2130969364;
        public static final int e8 = 2130969457;
        public static final int f = 2130968586;
        public static final int f0 = 2130968706;
        public static final int f1 = 2130968776;
        public static final int f2 = 2130968847;
        public static final int f3 = 2130968974;
        public static final int f4 = 2130969047;
        public static final int f5 = 2130969210;
        public static final int f6 = 2130969309;
        public static final int f7 = 2130969365;
        public static final int f8 = 2130969458;
        public static final int g = 2130968587;
        public static final int g0 = 2130968707;
        public static final int g1 = 2130968777;
        public static final int g2 = 2130968848;
        public static final int g3 = 2130968975;
        public static final int g4 = 2130969050;
        public static final int g5 = 2130969211;
        public static final int g6 = 2130969310;
        public static final int g7 = 2130969366;
        public static final int g8 = 2130969459;
        public static final int h = 2130968588;
        public static final int h0 = 2130968708;
        public static final int h1 = 2130968778;
        public static final int h2 = 2130968849;
        public static final int h3 = 2130968976;
        public static final int h4 = 2130969051;
        public static final int h5 = 2130969227;
        public static final int h6 = 2130969311;
        public static final int h7 = 2130969367;
        /**
         * The highest value in this holder. It is also the last element of StyleableIds.e1, at
         * position 124, which is the value of StyleableIds.z3.
         */
        public static final int h8 = 2130969460;
        public static final int i = 2130968589;
        public static final int i0 = 2130968709;
        public static final int i1 = 2130968779;
        public static final int i2 = 2130968859;
        public static final int i3 = 2130968978;
        public static final int i4 = 2130969052;
        public static final int i5 = 2130969228;
        public static final int i6 = 2130969312;
        public static final int i7 = 2130969368;
        public static final int i8 = 2130969461;
        public static final int j = 2130968590;
        public static final int j0 = 2130968714;
        public static final int j1 = 2130968780;
        public static final int j2 = 2130968864;
        public static final int j3 = 2130968979;
        public static final int j4 = 2130969053;
        public static final int j5 = 2130969229;
        public static final int j6 = 2130969313;
        public static final int j7 = 2130969369;
        public static final int k = 2130968591;
        public static final int k0 = 2130968715;
        public static final int k1 = 2130968781;
        public static final int k2 = 2130968870;
        public static final int k3 = 2130968980;
        public static final int k4 = 2130969054;
        public static final int k5 = 2130969230;
        public static final int k6 = 2130969314;
        public static final int k7 = 2130969370;
        public static final int l = 2130968592;
        public static final int l0 = 2130968716;
        public static final int l1 = 2130968782;
        public static final int l2 = 2130968871;
        public static final int l3 = 2130968982;
        public static final int l4 = 2130969055;
        public static final int l5 = 2130969231;
        public static final int l6 = 2130969315;
        public static final int l7 = 2130969371;
        public static final int m = 2130968593;
        public static final int m0 = 2130968717;
        public static final int m1 = 2130968783;
        public static final int m2 = 2130968872;
        public static final int m3 = 2130968984;
        public static final int m4 = 2130969102;
        public static final int m5 = 2130969232;
        public static final int m6 = 2130969316;
        public static final int m7 = 2130969377;
        public static final int n = 2130968594;
        public static final int n0 = 2130968718;
        public static final int n1 = 2130968784;
        public static final int n2 = 2130968873;
        public static final int n3 = 2130968985;
        public static final int n4 = 2130969112;
        public static final int n5 = 2130969233;
        public static final int n6 = 2130969317;
        public static final int n7 = 2130969378;
        public static final int o = 2130968595;
        public static final int o0 = 2130968719;
        public static final int o1 = 2130968785;
        public static final int o2 = 2130968874;
        public static final int o3 = 2130968987;
        public static final int o4 = 2130969113;
        public static final int o5 = 2130969238;
        public static final int o6 = 2130969318;
        public static final int o7 = 2130969379;
        public static final int p = 2130968596;
        public static final int p0 = 2130968720;
        public static final int p1 = 2130968795;
        public static final int p2 = 2130968875;
        public static final int p3 = 2130968988;
        public static final int p4 = 2130969116;
        public static final int p5 = 2130969239;
        public static final int p6 = 2130969319;
        public static final int p7 = 2130969381;
        public static final int q = 2130968597;
        public static final int q0 = 2130968721;
        public static final int q1 = 2130968796;
        public static final int q2 = 2130968876;
        public static final int q3 = 2130968989;
        public static final int q4 = 2130969117;
        public static final int q5 = 2130969241;
        public static final int q6 = 2130969320;
        public static final int q7 = 2130969387;
        public static final int r = 2130968598;
        public static final int r0 = 2130968722;
        public static final int r1 = 2130968797;
        public static final int r2 = 2130968877;
        public static final int r3 = 2130968990;
        public static final int r4 = 2130969119;
        public static final int r5 = 2130969242;
        public static final int r6 = 2130969321;
        public static final int r7 = 2130969392;
        public static final int s = 2130968599;
        public static final int s0 = 2130968723;
        public static final int s1 = 2130968798;
        /**
         * r2 is 2130968877 and s2 is 2130968898. The values 2130968894 to 2130968897 lie between
         * them and appear in StyleableIds.I0, although no constant here names them, so the array
         * elements are not limited to this holder's names.
         */
        public static final int s2 = 2130968898;
        public static final int s3 = 2130968991;
        public static final int s4 = 2130969123;
        public static final int s5 = 2130969243;
        public static final int s6 = 2130969322;
        public static final int s7 = 2130969393;
        public static final int t = 2130968600;
        public static final int t0 = 2130968724;
        public static final int t1 = 2130968799;
        public static final int t2 = 2130968903;
        public static final int t3 = 2130968992;
        public static final int t4 = 2130969124;
        public static final int t5 = 2130969244;
        public static final int t6 = 2130969323;
        public static final int t7 = 2130969394;
        public static final int u = 2130968601;
        public static final int u0 = 2130968725;
        public static final int u1 = 2130968800;
        public static final int u2 = 2130968904;
        public static final int u3 = 2130968993;
        public static final int u4 = 2130969125;
        public static final int u5 = 2130969253;
        public static final int u6 = 2130969324;
        public static final int u7 = 2130969395;
        public static final int v = 2130968602;
        public static final int v0 = 2130968726;
        public static final int v1 = 2130968801;
        public static final int v2 = 2130968905;
        public static final int v3 = 2130968994;
        public static final int v4 = 2130969128;
        public static final int v5 = 2130969254;
        public static final int v6 = 2130969325;
        public static final int v7 = 2130969396;
        public static final int w = 2130968603;
        public static final int w0 = 2130968727;
        public static final int w1 = 2130968802;
        public static final int w2 = 2130968907;
        public static final int w3 = 2130968995;
        public static final int w4 = 2130969129;
        public static final int w5 = 2130969261;
        public static final int w6 = 2130969326;
        public static final int w7 = 2130969397;
        public static final int x = 2130968604;
        public static final int x0 = 2130968728;
        public static final int x1 = 2130968803;
        public static final int x2 = 2130968908;
        public static final int x3 = 2130968996;
        public static final int x4 = 2130969130;
        public static final int x5 = 2130969262;
        public static final int x6 = 2130969327;
        public static final int x7 = 2130969398;
        public static final int y = 2130968605;
        public static final int y0 = 2130968730;
        public static final int y1 = 2130968804;
        public static final int y2 = 2130968909;
        public static final int y3 = 2130968997;
        public static final int y4 = 2130969131;
        public static final int y5 = 2130969263;
        public static final int y6 = 2130969328;
        public static final int y7 = 2130969399;
        public static final int z = 2130968606;
        public static final int z0 = 2130968731;
        public static final int z1 = 2130968805;
        public static final int z2 = 2130968910;
        public static final int z3 = 2130968998;
        public static final int z4 = 2130969132;
        public static final int z5 = 2130969264;
        public static final int z6 = 2130969329;
        public static final int z7 = 2130969400;
    }

    /**
     * Four values with upper half 0x7F05. a, b and c sit at offsets 0, 1 and 2 from 2131034112,
     * while d sits at offset 8 (2131034120), so offsets 3 to 7 have no name here.
     */
    public static final class AnimIds {

        public static final int a = 2131034112;
        public static final int b = 2131034113;
        public static final int c = 2131034114;
        public static final int d = 2131034120;
    }

    /**
     * Values follow the same name sequence as LayoutIds (a–z, A–Z, then suffix 0, then suffix 1 up
     * to v1) and strictly increase along it. They run from 2131099648 (a, offset 0 from
     * 0x7F060000) to 2131099850 (v1, offset 202). The gaps are irregular, so read each value from
     * its own line rather than from its place in the sequence.
     */
    public static final class ColorIds {

        public static final int A = 2131099713;
        public static final int A0 = 2131099801;
        public static final int B = 2131099714;
        public static final int B0 = 2131099802;
        public static final int C = 2131099715;
        public static final int C0 = 2131099803;
        public static final int D = 2131099719;
        public static final int D0 = 2131099804;
        public static final int E = 2131099720;
        public static final int E0 = 2131099805;
        public static final int F = 2131099721;
        public static final int F0 = 2131099806;
        public static final int G = 2131099722;
        public static final int G0 = 2131099807;
        public static final int H = 2131099723;
        public static final int H0 = 2131099808;
        public static final int I = 2131099724;
        public static final int I0 = 2131099809;
        public static final int J = 2131099733;
        public static final int J0 = 2131099810;
        public static final int K = 2131099734;
        public static final int K0 = 2131099811;
        public static final int L = 2131099735;
        public static final int L0 = 2131099812;
        public static final int M = 2131099736;
        public static final int M0 = 2131099813;
        public static final int N = 2131099737;
        public static final int N0 = 2131099814;
        public static final int O = 2131099738;
        public static final int O0 = 2131099815;
        public static final int P = 2131099762;
        public static final int P0 = 2131099816;
        public static final int Q = 2131099763;
        public static final int Q0 = 2131099817;
        public static final int R = 2131099764;
        public static final int R0 = 2131099818;
        public static final int S = 2131099765;
        public static final int S0 = 2131099819;
        public static final int T = 2131099766;
        public static final int T0 = 2131099820;
        public static final int U = 2131099767;
        public static final int U0 = 2131099821;
        public static final int V = 2131099768;
        public static final int V0 = 2131099822;
        public static final int W = 2131099769;
        public static final int W0 = 2131099823;
        public static final int X = 2131099770;
        public static final int X0 = 2131099824;
        public static final int Y = 2131099771;
        public static final int Y0 = 2131099825;
        public static final int Z = 2131099772;
        public static final int Z0 = 2131099826;
        public static final int a = 2131099648;
        public static final int a0 = 2131099773;
        public static final int a1 = 2131099827;
        public static final int b = 2131099649;
        public static final int b0 = 2131099774;
        public static final int b1 = 2131099828;
        public static final int c = 2131099650;
        public static final int c0 = 2131099775;
        public static final int c1 = 2131099829;
        public static final int d = 2131099651;
        public static final int d0 = 2131099776;
        public static final int d1 = 2131099830;
        public static final int e = 2131099652;
        public static final int e0 = 2131099777;
        public static final int e1 = 2131099831;
        public static final int f = 2131099655;
        public static final int f0 = 2131099778;
        public static final int f1 = 2131099832;
        public static final int g = 2131099656;
        public static final int g0 = 2131099779;
        public static final int g1 = 2131099833;
        public static final int h = 2131099657;
        public static final int h0 = 2131099780;
        public static final int h1 = 2131099834;
        public static final int i = 2131099658;
        public static final int i0 = 2131099781;
        /**
         * h1 is 2131099834 and i1 is 2131099836, so 2131099835 has no constant. Similar single
         * holes come just before k0, m0 and k1.
         */
        public static final int i1 = 2131099836;
        public static final int j = 2131099659;
        public static final int j0 = 2131099782;
        public static final int j1 = 2131099837;
        public static final int k = 2131099660;
        public static final int k0 = 2131099784;
        public static final int k1 = 2131099839;
        public static final int l = 2131099661;
        public static final int l0 = 2131099785;
        public static final int l1 = 2131099840;
        public static final int m = 2131099662;
        public static final int m0 = 2131099787;
        public static final int m1 = 2131099841;
        public static final int n = 2131099663;
        public static final int n0 = 2131099788;
        public static final int n1 = 2131099842;
        public static final int o = 2131099664;
        public static final int o0 = 2131099789;
        public static final int o1 = 2131099843;
        public static final int p = 2131099665;
        public static final int p0 = 2131099790;
        public static final int p1 = 2131099844;
        public static final int q = 2131099666;
        public static final int q0 = 2131099791;
        public static final int q1 = 2131099845;
        public static final int r = 2131099667;
        public static final int r0 = 2131099792;
        public static final int r1 = 2131099846;
        public static final int s = 2131099668;
        public static final int s0 = 2131099793;
        public static final int s1 = 2131099847;
        public static final int t = 2131099669;
        public static final int t0 = 2131099794;
        public static final int t1 = 2131099848;
        public static final int u = 2131099670;
        public static final int u0 = 2131099795;
        public static final int u1 = 2131099849;
        public static final int v = 2131099671;
        public static final int v0 = 2131099796;
        /**
         * The last and highest value in this holder, 2131099850. There is no w1, so the suffix-1
         * run stops after v.
         */
        public static final int v1 = 2131099850;
        public static final int w = 2131099672;
        public static final int w0 = 2131099797;
        public static final int x = 2131099673;
        public static final int x0 = 2131099798;
        public static final int y = 2131099674;
        public static final int y0 = 2131099799;
        /**
         * z breaks the run: y is 2131099674 but z is 2131099712, skipping 37 values. A then
         * continues one higher, at 2131099713.
         */
        public static final int z = 2131099712;
        public static final int z0 = 2131099800;
    }

    /**
     * Uses the same name sequence, strictly increasing from a = 2131165184 (offset 0 from
     * 0x7F070000) to g3 = 2131165482 (offset 298). Long consecutive runs allow local arithmetic: a
     * to z are 2131165184 to 2131165209, and A to V are 2131165210 to 2131165231. The runs break
     * in places, including at W, x0, H0, B1, E1, K2 and Z2, so such arithmetic must not cross
     * those points.
     */
    public static final class DimenIds {

        public static final int A = 2131165210;
        public static final int A0 = 2131165319;
        public static final int A1 = 2131165381;
        public static final int A2 = 2131165447;
        public static final int B = 2131165211;
        public static final int B0 = 2131165320;
        public static final int B1 = 2131165395;
        public static final int B2 = 2131165448;
        public static final int C = 2131165212;
        public static final int C0 = 2131165321;
        public static final int C1 = 2131165396;
        public static final int C2 = 2131165449;
        public static final int D = 2131165213;
        public static final int D0 = 2131165322;
        public static final int D1 = 2131165397;
        public static final int D2 = 2131165450;
        public static final int E = 2131165214;
        public static final int E0 = 2131165323;
        public static final int E1 = 2131165399;
        public static final int E2 = 2131165451;
        public static final int F = 2131165215;
        public static final int F0 = 2131165324;
        public static final int F1 = 2131165400;
        public static final int F2 = 2131165452;
        public static final int G = 2131165216;
        public static final int G0 = 2131165325;
        public static final int G1 = 2131165401;
        public static final int G2 = 2131165453;
        public static final int H = 2131165217;
        public static final int H0 = 2131165336;
        public static final int H1 = 2131165402;
        public static final int H2 = 2131165454;
        public static final int I = 2131165218;
        public static final int I0 = 2131165337;
        public static final int I1 = 2131165403;
        public static final int I2 = 2131165455;
        public static final int J = 2131165219;
        public static final int J0 = 2131165338;
        public static final int J1 = 2131165404;
        public static final int J2 = 2131165456;
        public static final int K = 2131165220;
        public static final int K0 = 2131165339;
        public static final int K1 = 2131165405;
        public static final int K2 = 2131165458;
        public static final int L = 2131165221;
        public static final int L0 = 2131165340;
        public static final int L1 = 2131165406;
        public static final int L2 = 2131165459;
        public static final int M = 2131165222;
        public static final int M0 = 2131165341;
        public static final int M1 = 2131165407;
        public static final int M2 = 2131165460;
        public static final int N = 2131165223;
        public static final int N0 = 2131165342;
        public static final int N1 = 2131165408;
        public static final int N2 = 2131165461;
        public static final int O = 2131165224;
        public static final int O0 = 2131165343;
        public static final int O1 = 2131165409;
        public static final int O2 = 2131165462;
        public static final int P = 2131165225;
        public static final int P0 = 2131165344;
        public static final int P1 = 2131165410;
        public static final int P2 = 2131165463;
        public static final int Q = 2131165226;
        public static final int Q0 = 2131165345;
        public static final int Q1 = 2131165411;
        public static final int Q2 = 2131165464;
        public static final int R = 2131165227;
        public static final int R0 = 2131165346;
        public static final int R1 = 2131165412;
        public static final int R2 = 2131165465;
        public static final int S = 2131165228;
        public static final int S0 = 2131165347;
        public static final int S1 = 2131165413;
        public static final int S2 = 2131165466;
        public static final int T = 2131165229;
        public static final int T0 = 2131165348;
        public static final int T1 = 2131165414;
        public static final int T2 = 2131165467;
        public static final int U = 2131165230;
        public static final int U0 = 2131165349;
        public static final int U1 = 2131165415;
        public static final int U2 = 2131165468;
        public static final int V = 2131165231;
        public static final int V0 = 2131165350;
        public static final int V1 = 2131165416;
        public static final int V2 = 2131165469;
        public static final int W = 2131165235;
        public static final int W0 = 2131165351;
        public static final int W1 = 2131165417;
        public static final int W2 = 2131165470;
        public static final int X = 2131165236;
        public static final int X0 = 2131165352;
        public static final int X1 = 2131165418;
        public static final int X2 = 2131165471;
        public static final int Y = 2131165237;
        public static final int Y0 = 2131165353;
        public static final int Y1 = 2131165419;
        public static final int Y2 = 2131165472;
        public static final int Z = 2131165238;
        public static final int Z0 = 2131165354;
        public static final int Z1 = 2131165420;
        public static final int Z2 = 2131165475;
        public static final int a = 2131165184;
        public static final int a0 = 2131165239;
        public static final int a1 = 2131165355;
        public static final int a2 = 2131165421;
        public static final int a3 = 2131165476;
        public static final int b = 2131165185;
        public static final int b0 = 2131165240;
        public static final int b1 = 2131165356;
        public static final int b2 = 2131165422;
        public static final int b3 = 2131165477;
        public static final int c = 2131165186;
        public static final int c0 = 2131165241;
        public static final int c1 = 2131165357;
        public static final int c2 = 2131165423;
        public static final int c3 = 2131165478;
        public static final int d = 2131165187;
        public static final int d0 = 2131165242;
        public static final int d1 = 2131165358;
        public static final int d2 = 2131165424;
        public static final int d3 = 2131165479;
        public static final int e = 2131165188;
        public static final int e0 = 2131165243;
        public static final int e1 = 2131165359;
        public static final int e2 = 2131165425;
        public static final int e3 = 2131165480;
        public static final int f = 2131165189;
        public static final int f0 = 2131165244;
        public static final int f1 = 2131165360;
        public static final int f2 = 2131165426;
        public static final int f3 = 2131165481;
        public static final int g = 2131165190;
        public static final int g0 = 2131165245;
        public static final int g1 = 2131165361;
        public static final int g2 = 2131165427;
        /**
         * g3 = 2131165482 is the highest value in this holder and ends the suffix-3 run after only
         * seven letters.
         */
        public static final int g3 = 2131165482;
        public static final int h = 2131165191;
        public static final int h0 = 2131165246;
        public static final int h1 = 2131165362;
        public static final int h2 = 2131165428;
        public static final int i = 2131165192;
        public static final int i0 = 2131165247;
        public static final int i1 = 2131165363;
        public static final int i2 = 2131165429;
        public static final int j = 2131165193;
        public static final int j0 = 2131165248;
        public static final int j1 = 2131165364;
        public static final int j2 = 2131165430;
        public static final int k = 2131165194;
        public static final int k0 = 2131165249;
        public static final int k1 = 2131165365;
        public static final int k2 = 2131165431;
        public static final int l = 2131165195;
        public static final int l0 = 2131165250;
        public static final int l1 = 2131165366;
        public static final int l2 = 2131165432;
        public static final int m = 2131165196;
        public static final int m0 = 2131165251;
        public static final int m1 = 2131165367;
        public static final int m2 = 2131165433;
        public static final int n = 2131165197;
        public static final int n0 = 2131165252;
        public static final int n1 = 2131165368;
        public static final int n2 = 2131165434;
        public static final int o = 2131165198;
        public static final int o0 = 2131165253;
        public static final int o1 = 2131165369;
        public static final int o2 = 2131165435;
        public static final int p = 2131165199;
        public static final int p0 = 2131165254;
        public static final int p1 = 2131165370;
        public static final int p2 = 2131165436;
        public static final int q = 2131165200;
        public static final int q0 = 2131165255;
        public static final int q1 = 2131165371;
        public static final int q2 = 2131165437;
        public static final int r = 2131165201;
        public static final int r0 = 2131165256;
        public static final int r1 = 2131165372;
        public static final int r2 = 2131165438;
        public static final int s = 2131165202;
        public static final int s0 = 2131165257;
        public static final int s1 = 2131165373;
        public static final int s2 = 2131165439;
        public static final int t = 2131165203;
        public static final int t0 = 2131165258;
        public static final int t1 = 2131165374;
        public static final int t2 = 2131165440;
        public static final int u = 2131165204;
        public static final int u0 = 2131165259;
        public static final int u1 = 2131165375;
        public static final int u2 = 2131165441;
        public static final int v = 2131165205;
        public static final int v0 = 2131165260;
        public static final int v1 = 2131165376;
        public static final int v2 = 2131165442;
        public static final int w = 2131165206;
        public static final int w0 = 2131165261;
        public static final int w1 = 2131165377;
        public static final int w2 = 2131165443;
        public static final int x = 2131165207;
        /**
         * After w0 (2131165261) the values jump by 55 to x0 = 2131165316, so the 54 values in
         * between have no name here.
         */
        public static final int x0 = 2131165316;
        public static final int x1 = 2131165378;
        public static final int x2 = 2131165444;
        public static final int y = 2131165208;
        public static final int y0 = 2131165317;
        public static final int y1 = 2131165379;
        public static final int y2 = 2131165445;
        public static final int z = 2131165209;
        public static final int z0 = 2131165318;
        public static final int z1 = 2131165380;
        public static final int z2 = 2131165446;
    }

    /**
     * Uses the same name sequence, strictly increasing from a = 2131230737 to h1 = 2131231066
     * (offset 346). Because a sits at offset 17 from 0x7F080000, offsets 0 to 16 have no name
     * here. Large gaps follow F0 and H0: F0 is 2131230822, G0 is 2131230956 and I0 is 2131230993.
     */
    public static final class StringIds {

        public static final int A = 2131230765;
        public static final int A0 = 2131230817;
        public static final int B = 2131230766;
        public static final int B0 = 2131230818;
        public static final int C = 2131230767;
        public static final int C0 = 2131230819;
        public static final int D = 2131230768;
        public static final int D0 = 2131230820;
        public static final int E = 2131230769;
        public static final int E0 = 2131230821;
        public static final int F = 2131230770;
        public static final int F0 = 2131230822;
        public static final int G = 2131230771;
        public static final int G0 = 2131230956;
        public static final int H = 2131230772;
        public static final int H0 = 2131230957;
        public static final int I = 2131230773;
        public static final int I0 = 2131230993;
        public static final int J = 2131230774;
        public static final int J0 = 2131230994;
        public static final int K = 2131230775;
        public static final int K0 = 2131230995;
        public static final int L = 2131230776;
        public static final int L0 = 2131230996;
        public static final int M = 2131230777;
        public static final int M0 = 2131230997;
        public static final int N = 2131230778;
        public static final int N0 = 2131230998;
        public static final int O = 2131230779;
        public static final int O0 = 2131231036;
        public static final int P = 2131230780;
        public static final int P0 = 2131231037;
        public static final int Q = 2131230781;
        public static final int Q0 = 2131231038;
        public static final int R = 2131230782;
        public static final int R0 = 2131231046;
        public static final int S = 2131230783;
        public static final int S0 = 2131231047;
        public static final int T = 2131230784;
        public static final int T0 = 2131231048;
        public static final int U = 2131230785;
        public static final int U0 = 2131231049;
        public static final int V = 2131230786;
        public static final int V0 = 2131231050;
        public static final int W = 2131230787;
        public static final int W0 = 2131231051;
        public static final int X = 2131230788;
        public static final int X0 = 2131231052;
        public static final int Y = 2131230789;
        public static final int Y0 = 2131231053;
        public static final int Z = 2131230790;
        public static final int Z0 = 2131231054;
        public static final int a = 2131230737;
        public static final int a0 = 2131230791;
        public static final int a1 = 2131231055;
        public static final int b = 2131230738;
        public static final int b0 = 2131230792;
        public static final int b1 = 2131231056;
        public static final int c = 2131230739;
        public static final int c0 = 2131230793;
        public static final int c1 = 2131231057;
        public static final int d = 2131230740;
        public static final int d0 = 2131230794;
        public static final int d1 = 2131231058;
        /**
         * d is 2131230740 and e is 2131230742, so 2131230741 has no name. Likewise 2131230747 lies
         * unnamed between i and j.
         */
        public static final int e = 2131230742;
        public static final int e0 = 2131230795;
        public static final int e1 = 2131231059;
        public static final int f = 2131230743;
        public static final int f0 = 2131230796;
        public static final int f1 = 2131231060;
        public static final int g = 2131230744;
        public static final int g0 = 2131230797;
        public static final int g1 = 2131231065;
        public static final int h = 2131230745;
        public static final int h0 = 2131230798;
        public static final int h1 = 2131231066;
        public static final int i = 2131230746;
        public static final int i0 = 2131230799;
        public static final int j = 2131230748;
        public static final int j0 = 2131230800;
        public static final int k = 2131230749;
        public static final int k0 = 2131230801;
        public static final int l = 2131230750;
        public static final int l0 = 2131230802;
        public static final int m = 2131230751;
        public static final int m0 = 2131230803;
        public static final int n = 2131230752;
        public static final int n0 = 2131230804;
        public static final int o = 2131230753;
        public static final int o0 = 2131230805;
        public static final int p = 2131230754;
        public static final int p0 = 2131230806;
        public static final int q = 2131230755;
        public static final int q0 = 2131230807;
        public static final int r = 2131230756;
        public static final int r0 = 2131230808;
        public static final int s = 2131230757;
        public static final int s0 = 2131230809;
        public static final int t = 2131230758;
        public static final int t0 = 2131230810;
        public static final int u = 2131230759;
        public static final int u0 = 2131230811;
        public static final int v = 2131230760;
        public static final int v0 = 2131230812;
        public static final int w = 2131230761;
        public static final int w0 = 2131230813;
        public static final int x = 2131230762;
        public static final int x0 = 2131230814;
        public static final int y = 2131230763;
        public static final int y0 = 2131230815;
        public static final int z = 2131230764;
        public static final int z0 = 2131230816;
    }

    /**
     * Uses the same name sequence, strictly increasing from a = 2131361856 (offset 64 from
     * 0x7F0A0000) to V1 = 2131362493 (offset 701), with no W1 to Z1. Steps between neighbours vary
     * widely: t = 2131361889 to u = 2131361935 is 46, and P1 = 2131362436 to Q1 = 2131362477 is
     * 41. Each value has to be read from its own line.
     */
    public static final class IdIds {

        public static final int A = 2131362014;
        public static final int A0 = 2131362247;
        public static final int A1 = 2131362411;
        public static final int B = 2131362020;
        public static final int B0 = 2131362250;
        public static final int B1 = 2131362412;
        public static final int C = 2131362022;
        public static final int C0 = 2131362252;
        public static final int C1 = 2131362413;
        public static final int D = 2131362032;
        public static final int D0 = 2131362254;
        public static final int D1 = 2131362414;
        public static final int E = 2131362033;
        public static final int E0 = 2131362265;
        public static final int E1 = 2131362418;
        public static final int F = 2131362034;
        public static final int F0 = 2131362278;
        public static final int F1 = 2131362419;
        public static final int G = 2131362040;
        public static final int G0 = 2131362279;
        public static final int G1 = 2131362421;
        public static final int H = 2131362045;
        public static final int H0 = 2131362280;
        public static final int H1 = 2131362422;
        public static final int I = 2131362046;
        public static final int I0 = 2131362296;
        public static final int I1 = 2131362427;
        public static final int J = 2131362050;
        public static final int J0 = 2131362297;
        public static final int J1 = 2131362428;
        public static final int K = 2131362051;
        public static final int K0 = 2131362298;
        public static final int K1 = 2131362429;
        public static final int L = 2131362054;
        public static final int L0 = 2131362304;
        public static final int L1 = 2131362432;
        public static final int M = 2131362055;
        public static final int M0 = 2131362305;
        public static final int M1 = 2131362433;
        public static final int N = 2131362056;
        public static final int N0 = 2131362306;
        public static final int N1 = 2131362434;
        public static final int O = 2131362057;
        public static final int O0 = 2131362309;
        public static final int O1 = 2131362435;
        public static final int P = 2131362058;
        public static final int P0 = 2131362311;
        public static final int P1 = 2131362436;
        public static final int Q = 2131362081;
        public static final int Q0 = 2131362312;
        public static final int Q1 = 2131362477;
        public static final int R = 2131362084;
        public static final int R0 = 2131362313;
        public static final int R1 = 2131362478;
        public static final int S = 2131362096;
        public static final int S0 = 2131362316;
        public static final int S1 = 2131362479;
        public static final int T = 2131362097;
        public static final int T0 = 2131362317;
        public static final int T1 = 2131362484;
        public static final int U = 2131362110;
        public static final int U0 = 2131362318;
        public static final int U1 = 2131362487;
        public static final int V = 2131362113;
        public static final int V0 = 2131362319;
        public static final int V1 = 2131362493;
        public static final int W = 2131362115;
        public static final int W0 = 2131362320;
        public static final int X = 2131362120;
        public static final int X0 = 2131362321;
        public static final int Y = 2131362123;
        public static final int Y0 = 2131362322;
        public static final int Z = 2131362128;
        public static final int Z0 = 2131362323;
        public static final int a = 2131361856;
        public static final int a0 = 2131362133;
        public static final int a1 = 2131362324;
        public static final int b = 2131361857;
        public static final int b0 = 2131362137;
        public static final int b1 = 2131362325;
        public static final int c = 2131361858;
        public static final int c0 = 2131362138;
        public static final int c1 = 2131362326;
        public static final int d = 2131361859;
        public static final int d0 = 2131362144;
        public static final int d1 = 2131362329;
        public static final int e = 2131361860;
        public static final int e0 = 2131362156;
        public static final int e1 = 2131362330;
        public static final int f = 2131361861;
        public static final int f0 = 2131362160;
        public static final int f1 = 2131362334;
        public static final int g = 2131361862;
        public static final int g0 = 2131362161;
        public static final int g1 = 2131362343;
        public static final int h = 2131361864;
        public static final int h0 = 2131362164;
        public static final int h1 = 2131362344;
        public static final int i = 2131361865;
        public static final int i0 = 2131362165;
        public static final int i1 = 2131362345;
        public static final int j = 2131361867;
        public static final int j0 = 2131362168;
        public static final int j1 = 2131362351;
        public static final int k = 2131361871;
        public static final int k0 = 2131362171;
        public static final int k1 = 2131362355;
        public static final int l = 2131361872;
        public static final int l0 = 2131362172;
        public static final int l1 = 2131362360;
        public static final int m = 2131361873;
        public static final int m0 = 2131362176;
        public static final int m1 = 2131362361;
        public static final int n = 2131361874;
        public static final int n0 = 2131362178;
        public static final int n1 = 2131362362;
        public static final int o = 2131361875;
        public static final int o0 = 2131362194;
        public static final int o1 = 2131362364;
        public static final int p = 2131361876;
        public static final int p0 = 2131362201;
        public static final int p1 = 2131362372;
        public static final int q = 2131361881;
        public static final int q0 = 2131362204;
        public static final int q1 = 2131362373;
        public static final int r = 2131361882;
        public static final int r0 = 2131362211;
        public static final int r1 = 2131362374;
        public static final int s = 2131361883;
        public static final int s0 = 2131362212;
        public static final int s1 = 2131362384;
        public static final int t = 2131361889;
        public static final int t0 = 2131362213;
        public static final int t1 = 2131362395;
        public static final int u = 2131361935;
        public static final int u0 = 2131362232;
        public static final int u1 = 2131362396;
        public static final int v = 2131361968;
        public static final int v0 = 2131362237;
        public static final int v1 = 2131362397;
        public static final int w = 2131361969;
        public static final int w0 = 2131362238;
        public static final int w1 = 2131362399;
        public static final int x = 2131361992;
        public static final int x0 = 2131362240;
        public static final int x1 = 2131362400;
        public static final int y = 2131361993;
        public static final int y0 = 2131362241;
        public static final int y1 = 2131362401;
        public static final int z = 2131362010;
        public static final int z0 = 2131362242;
        public static final int z1 = 2131362402;
    }

    /**
     * Fifteen values with upper half 0x7F0B, rising in name order. a and b are offsets 0 and 1
     * from 2131427328, c jumps to offset 4 (2131427332), and i is offset 11 after h at offset 9.
     * This leaves offsets 2, 3 and 10 with no name.
     */
    public static final class MenuIds {

        public static final int a = 2131427328;
        public static final int b = 2131427329;
        public static final int c = 2131427332;
        public static final int d = 2131427333;
        public static final int e = 2131427334;
        public static final int f = 2131427335;
        public static final int g = 2131427336;
        public static final int h = 2131427337;
        public static final int i = 2131427339;
        public static final int j = 2131427340;
        public static final int k = 2131427341;
        public static final int l = 2131427342;
        public static final int m = 2131427343;
        public static final int n = 2131427344;
        public static final int o = 2131427345;
    }

    /**
     * Four consecutive values, 2131492871 to 2131492874, at offsets 7 to 10 from 0x7F0C0000
     * (2131492864). Offsets 0 to 6 have no name here.
     */
    public static final class RawIds {

        public static final int a = 2131492871;
        public static final int b = 2131492872;
        public static final int c = 2131492873;
        public static final int d = 2131492874;
    }

    /**
     * Values with upper half 0x7F0D rise along the sequence a–z, A–Z, a0, b0. a to z are offsets 0
     * to 25 from 2131558400, and A and B continue at 26 and 27. C then jumps to offset 95
     * (2131558495), and later steps open more holes, ending at b0 = 2131558556 (offset 156).
     */
    public static final class StyleIds {

        public static final int A = 2131558426;
        public static final int B = 2131558427;
        public static final int C = 2131558495;
        public static final int D = 2131558496;
        public static final int E = 2131558497;
        public static final int F = 2131558498;
        public static final int G = 2131558499;
        public static final int H = 2131558500;
        public static final int I = 2131558501;
        public static final int J = 2131558502;
        public static final int K = 2131558503;
        public static final int L = 2131558504;
        public static final int M = 2131558505;
        public static final int N = 2131558506;
        public static final int O = 2131558507;
        public static final int P = 2131558508;
        public static final int Q = 2131558538;
        public static final int R = 2131558539;
        public static final int S = 2131558541;
        public static final int T = 2131558542;
        public static final int U = 2131558543;
        public static final int V = 2131558544;
        public static final int W = 2131558545;
        public static final int X = 2131558546;
        public static final int Y = 2131558552;
        public static final int Z = 2131558553;
        public static final int a = 2131558400;
        public static final int a0 = 2131558554;
        public static final int b = 2131558401;
        public static final int b0 = 2131558556;
        public static final int c = 2131558402;
        public static final int d = 2131558403;
        public static final int e = 2131558404;
        public static final int f = 2131558405;
        public static final int g = 2131558406;
        public static final int h = 2131558407;
        public static final int i = 2131558408;
        public static final int j = 2131558409;
        public static final int k = 2131558410;
        public static final int l = 2131558411;
        public static final int m = 2131558412;
        public static final int n = 2131558413;
        public static final int o = 2131558414;
        public static final int p = 2131558415;
        public static final int q = 2131558416;
        public static final int r = 2131558417;
        public static final int s = 2131558418;
        public static final int t = 2131558419;
        public static final int u = 2131558420;
        public static final int v = 2131558421;
        public static final int w = 2131558422;
        public static final int x = 2131558423;
        public static final int y = 2131558424;
        public static final int z = 2131558425;
    }

    /**
     * Values have upper half 0x7F12. a to z are the consecutive offsets 0 to 25 from 2131886080,
     * and A follows at 26 (2131886106). After that the steps are irregular, for example B is
     * 2131886177, 71 above A, and the last, P, is 2131886346 (offset 266). Value order follows
     * name order throughout.
     */
    public static final class BoolIds {

        public static final int A = 2131886106;
        public static final int B = 2131886177;
        public static final int C = 2131886218;
        public static final int D = 2131886222;
        public static final int E = 2131886223;
        public static final int F = 2131886270;
        public static final int G = 2131886271;
        public static final int H = 2131886284;
        public static final int I = 2131886294;
        public static final int J = 2131886324;
        public static final int K = 2131886325;
        public static final int L = 2131886326;
        public static final int M = 2131886327;
        public static final int N = 2131886328;
        public static final int O = 2131886338;
        public static final int P = 2131886346;
        public static final int a = 2131886080;
        public static final int b = 2131886081;
        public static final int c = 2131886082;
        public static final int d = 2131886083;
        public static final int e = 2131886084;
        public static final int f = 2131886085;
        public static final int g = 2131886086;
        public static final int h = 2131886087;
        public static final int i = 2131886088;
        public static final int j = 2131886089;
        public static final int k = 2131886090;
        public static final int l = 2131886091;
        public static final int m = 2131886092;
        public static final int n = 2131886093;
        public static final int o = 2131886094;
        public static final int p = 2131886095;
        public static final int q = 2131886096;
        public static final int r = 2131886097;
        public static final int s = 2131886098;
        public static final int t = 2131886099;
        public static final int u = 2131886100;
        public static final int v = 2131886101;
        public static final int w = 2131886102;
        public static final int x = 2131886103;
        public static final int y = 2131886104;
        public static final int z = 2131886105;
    }

    /**
     * Values share upper half 0x7F13 and span offsets 0 (a = 2131951616) to 596 (A8 = 2131952212).
     * Unlike the other holders, their order does not follow the name sequence. m (2131951674) is
     * above n (2131951673), and k0 to s0 (2131951754 to 2131951762) are above t0 to z0 (2131951723
     * to 2131951729). A value here therefore cannot be inferred or placed from the names around
     * it.
     */
    public static final class StringTableIds {

        public static final int A = 2131951687;
        public static final int A0 = 2131951730;
        public static final int A1 = 2131951791;
        public static final int A2 = 2131951843;
        public static final int A3 = 2131951947;
        public static final int A4 = 2131951999;
        public static final int A5 = 2131952031;
        public static final int A6 = 2131952105;
        public static final int A7 = 2131952159;
        public static final int A8 = 2131952212;
        public static final int B = 2131951688;
        public static final int B0 = 2131951731;
        public static final int B1 = 2131951792;
        public static final int B2 = 2131951844;
        public static final int B3 = 2131951948;
        public static final int B4 = 2131952000;
        public static final int B5 = 2131952034;
        public static final int B6 = 2131952106;
        public static final int B7 = 2131952161;
        public static final int C = 2131951689;
        public static final int C0 = 2131951732;
        public static final int C1 = 2131951793;
        public static final int C2 = 2131951845;
        public static final int C3 = 2131951949;
        public static final int C4 = 2131952001;
        public static final int C5 = 2131952035;
        public static final int C6 = 2131952107;
        public static final int C7 = 2131952162;
        public static final int D = 2131951690;
        /**
         * D0 = 2131951736 is above E0, F0 and G0 (2131951733 to 2131951735). Those three fill the
         * values directly after C0 = 2131951732.
         */
        public static final int D0 = 2131951736;
        public static final int D1 = 2131951794;
        public static final int D2 = 2131951846;
        public static final int D3 = 2131951950;
        public static final int D4 = 2131952002;
        public static final int D5 = 2131952036;
        public static final int D6 = 2131952110;
        public static final int D7 = 2131952163;
        public static final int E = 2131951691;
        public static final int E0 = 2131951733;
        public static final int E1 = 2131951795;
        public static final int E2 = 2131951847;
        public static final int E3 = 2131951951;
        public static final int E4 = 2131952003;
        public static final int E5 = 2131952039;
        public static final int E6 = 2131952111;
        public static final int E7 = 2131952164;
        public static final int F = 2131951692;
        public static final int F0 = 2131951734;
        public static final int F1 = 2131951796;
        public static final int F2 = 2131951849;
        public static final int F3 = 2131951952;
        public static final int F4 = 2131952004;
        public static final int F5 = 2131952037;
        public static final int F6 = 2131952112;
        public static final int F7 = 2131952165;
        public static final int G = 2131951693;
        public static final int G0 = 2131951735;
        public static final int G1 = 2131951797;
        public static final int G2 = 2131951850;
        public static final int G3 = 2131951953;
        public static final int G4 = 2131952005;
        public static final int G5 = 2131952038;
        public static final int G6 = 2131952113;
        public static final int G7 = 2131952166;
        public static final int H = 2131951694;
        public static final int H0 = 2131951737;
        public static final int H1 = 2131951798;
        public static final int H2 = 2131951851;
        public static final int H3 = 2131951954;
        public static final int H4 = 2131952006;
        public static final int H5 = 2131952040;
        public static final int H6 = 2131952114;
        public static final int H7 = 2131952167;
        public static final int I = 2131951695;
        public static final int I0 = 2131951738;
        public static final int I1 = 2131951799;
        public static final int I2 = 2131951852;
        public static final int I3 = 2131951955;
        public static final int I4 = 2131952007;
        public static final int I5 = 2131952041;
        public static final int I6 = 2131952115;
        public static final int I7 = 2131952168;
        public static final int J = 2131951696;
        public static final int J0 = 2131951739;
        public static final int J1 = 2131951800;
        public static final int J2 = 2131951853;
        public static final int J3 = 2131951956;
        public static final int J4 = 2131952008;
        public static final int J5 = 2131952042;
        public static final int J6 = 2131952116;
        public static final int J7 = 2131952169;
        public static final int K = 2131951697;
        public static final int K0 = 2131951740;
        public static final int K1 = 2131951801;
        public static final int K2 = 2131951854;
        public static final int K3 = 2131951957;
        public static final int K4 = 2131952009;
        public static final int K5 = 2131952043;
        public static final int K6 = 2131952117;
        public static final int K7 = 2131952170;
        public static final int L = 2131951698;
        public static final int L0 = 2131951744;
        public static final int L1 = 2131951802;
        public static final int L2 = 2131951855;
        public static final int L3 = 2131951958;
        public static final int L4 = 2131952010;
        public static final int L5 = 2131952044;
        public static final int L6 = 2131952118;
        public static final int L7 = 2131952171;
        public static final int M = 2131951699;
        public static final int M0 = 2131951741;
        public static final int M1 = 2131951803;
        public static final int M2 = 2131951856;
        public static final int M3 = 2131951959;
        public static final int M4 = 2131952011;
        public static final int M5 = 2131952045;
        public static final int M6 = 2131952119;
        public static final int M7 = 2131952172;
        public static final int N = 2131951700;
        public static final int N0 = 2131951742;
        public static final int N1 = 2131951804;
        public static final int N2 = 2131951857;
        public static final int N3 = 2131951960;
        public static final int N4 = 2131952012;
        public static final int N5 = 2131952046;
        public static final int N6 = 2131952120;
        public static final int N7 = 2131952173;
        public static final int O = 2131951701;
        public static final int O0 = 2131951743;
        public static final int O1 = 2131951805;
        public static final int O2 = 2131951858;
        public static final int O3 = 2131951961;
        public static final int O4 = 2131952013;
        public static final int O5 = 2131952047;
        public static final int O6 = 2131952121;
        public static final int O7 = 2131952174;
        public static final int P = 2131951702;
        public static final int P0 = 2131951745;
        public static final int P1 = 2131951811;
        public static final int P2 = 2131951861;
        public static final int P3 = 2131951962;
        public static final int P4 = 2131952014;
        public static final int P5 = 2131952049;
        public static final int P6 = 2131952122;
        public static final int P7 = 2131952175;
        public static final int Q = 2131951703;
        public static final int Q0 = 2131951746;
        public static final int Q1 = 2131951812;
        public static final int Q2 = 2131951862;
        public static final int Q3 = 2131951963;
        public static final int Q4 = 2131952015;
        public static final int Q5 = 2131952050;
        public static final int Q6 = 2131952123;
        public static final int Q7 = 2131952176;
        public static final int R = 2131951704;
        public static final int R0 = 2131951747;
        public static final int R1 = 2131951806;
        public static final int R2 = 2131951863;
        public static final int R3 = 2131951964;
        public static final int R4 = 2131952016;
        public static final int R5 = 2131952051;
        public static final int R6 = 2131952124;
        public static final int R7 = 2131952177;
        public static final int S = 2131951705;
        public static final int S0 = 2131951748;
        public static final int S1 = 2131951807;
        public static final int S2 = 2131951864;
        public static final int S3 = 2131951965;
        public static final int S4 = 2131952017;
        public static final int S5 = 2131952052;
        public static final int S6 = 2131952125;
        public static final int S7 = 2131952178;
        public static final int T = 2131951706;
        public static final int T0 = 2131951749;
        public static final int T1 = 2131951808;
        public static final int T2 = 2131951865;
        public static final int T3 = 2131951966;
        public static final int T4 = 2131952018;
        public static final int T5 = 2131952053;
        public static final int T6 = 2131952126;
        public static final int T7 = 2131952179;
        public static final int U = 2131951707;
        public static final int U0 = 2131951753;
        public static final int U1 = 2131951809;
        public static final int U2 = 2131951866;
        public static final int U3 = 2131951967;
        public static final int U4 = 2131952019;
        public static final int U5 = 2131952056;
        public static final int U6 = 2131952127;
        public static final int U7 = 2131952180;
        public static final int V = 2131951708;
        public static final int V0 = 2131951750;
        public static final int V1 = 2131951810;
        public static final int V2 = 2131951867;
        public static final int V3 = 2131951968;
        /**
         * After U4 = 2131952019, V4 jumps to 2131952070. The next value after U4's, 2131952020,
         * belongs to o5, much later in the name sequence.
         */
        public static final int V4 = 2131952070;
        public static final int V5 = 2131952054;
        public static final int V6 = 2131952128;
        public static final int V7 = 2131952181;
        public static final int W = 2131951709;
        public static final int W0 = 2131951751;
        public static final int W1 = 2131951813;
        public static final int W2 = 2131951868;
        public static final int W3 = 2131951969;
        public static final int W4 = 2131952071;
        public static final int W5 = 2131952055;
        public static final int W6 = 2131952129;
        public static final int W7 = 2131952182;
        public static final int X = 2131951710;
        public static final int X0 = 2131951752;
        public static final int X1 = 2131951814;
        public static final int X2 = 2131951869;
        public static final int X3 = 2131951970;
        public static final int X4 = 2131952072;
        public static final int X5 = 2131952057;
        public static final int X6 = 2131952130;
        public static final int X7 = 2131952183;
        public static final int Y = 2131951711;
        public static final int Y0 = 2131951770;
        public static final int Y1 = 2131951815;
        public static final int Y2 = 2131951870;
        public static final int Y3 = 2131951971;
        public static final int Y4 = 2131952073;
        public static final int Y5 = 2131952058;
        public static final int Y6 = 2131952131;
        public static final int Y7 = 2131952184;
        public static final int Z = 2131951712;
        public static final int Z0 = 2131951771;
        public static final int Z1 = 2131951816;
        public static final int Z2 = 2131951871;
        public static final int Z3 = 2131951972;
        public static final int Z4 = 2131952076;
        public static final int Z5 = 2131952059;
        public static final int Z6 = 2131952132;
        public static final int Z7 = 2131952185;
        public static final int a = 2131951616;
        public static final int a0 = 2131951713;
        public static final int a1 = 2131951763;
        public static final int a2 = 2131951817;
        public static final int a3 = 2131951872;
        public static final int a4 = 2131951973;
        public static final int a5 = 2131952077;
        public static final int a6 = 2131952060;
        public static final int a7 = 2131952133;
        public static final int a8 = 2131952186;
        public static final int b = 2131951617;
        public static final int b0 = 2131951714;
        public static final int b1 = 2131951764;
        public static final int b2 = 2131951818;
        public static final int b3 = 2131951873;
        public static final int b4 = 2131951974;
        public static final int b5 = 2131952078;
        public static final int b6 = 2131952061;
        public static final int b7 = 2131952134;
        public static final int b8 = 2131952187;
        public static final int c = 2131951618;
        public static final int c0 = 2131951715;
        public static final int c1 = 2131951765;
        public static final int c2 = 2131951819;
        public static final int c3 = 2131951874;
        public static final int c4 = 2131951975;
        public static final int c5 = 2131952079;
        public static final int c6 = 2131952062;
        public static final int c7 = 2131952135;
        public static final int c8 = 2131952188;
        public static final int d = 2131951619;
        public static final int d0 = 2131951716;
        public static final int d1 = 2131951766;
        public static final int d2 = 2131951820;
        public static final int d3 = 2131951875;
        public static final int d4 = 2131951976;
        public static final int d5 = 2131952080;
        public static final int d6 = 2131952065;
        public static final int d7 = 2131952136;
        public static final int d8 = 2131952189;
        public static final int e = 2131951620;
        public static final int e0 = 2131951717;
        public static final int e1 = 2131951767;
        public static final int e2 = 2131951821;
        public static final int e3 = 2131951876;
        public static final int e4 = 2131951977;
        public static final int e5 = 2131952081;
        public static final int e6 = 2131952063;
        public static final int e7 = 2131952137;
        public static final int e8 = 2131952190;
        public static final int f = 2131951621;
        public static final int f0 = 2131951718;
        public static final int f1 = 2131951768;
        public static final int f2 = 2131951822;
        public static final int f3 = 2131951877;
        public static final int f4 = 2131951978;
        public static final int f5 = 2131952082;
        public static final int f6 = 2131952064;
        public static final int f7 = 2131952138;
        public static final int f8 = 2131952191;
        public static final int g = 2131951667;
        public static final int g0 = 2131951719;
        public static final int g1 = 2131951769;
        public static final int g2 = 2131951823;
        public static final int g3 = 2131951878;
        public static final int g4 = 2131951979;
        public static final int g5 = 2131952083;
        public static final int g6 = 2131952066;
        public static final int g7 = 2131952139;
        public static final int g8 = 2131952196;
        public static final int h = 2131951668;
        public static final int h0 = 2131951720;
        public static final int h1 = 2131951776;
        public static final int h2 = 2131951824;
        public static final int h3 = 2131951879;
        public static final int h4 = 2131951980;
        public static final int h5 = 2131952084;
        public static final int h6 = 2131952067;
        public static final int h7 = 2131952140;
        public static final int h8 = 2131952192;
        public static final int i = 2131951669;
        public static final int i0 = 2131951721;
        public static final int i1 = 2131951772;
        public static final int i2 = 2131951825;
        public static final int i3 = 2131951880;
        public static final int i4 = 2131951981;
        public static final int i5 = 2131952085;
        public static final int i6 = 2131952068;
        public static final int i7 = 2131952141;
        public static final int i8 = 2131952193;
        public static final int j = 2131951670;
        public static final int j0 = 2131951722;
        public static final int j1 = 2131951773;
        public static final int j2 = 2131951826;
        public static final int j3 = 2131951881;
        public static final int j4 = 2131951982;
        public static final int j5 = 2131952086;
        public static final int j6 = 2131952069;
        public static final int j7 = 2131952142;
        public static final int j8 = 2131952194;
        public static final int k = 2131951671;
        /**
         * k0 = 2131951754 sits 32 above j0 = 2131951722. The values 2131951723 to 2131951729 that
         * fill that gap belong to t0 through z0, further on in the name sequence.
         */
        public static final int k0 = 2131951754;
        public static final int k1 = 2131951774;
        public static final int k2 = 2131951827;
        public static final int k3 = 2131951882;
        public static final int k4 = 2131951983;
        public static final int k5 = 2131952087;
        public static final int k6 = 2131952091;
        public static final int k7 = 2131952143;
        public static final int k8 = 2131952195;
        public static final int l = 2131951672;
        public static final int l0 = 2131951755;
        public static final int l1 = 2131951775;
        public static final int l2 = 2131951828;
        public static final int l3 = 2131951883;
        public static final int l4 = 2131951984;
        public static final int l5 = 2131952088;
        public static final int l6 = 2131952092;
        public static final int l7 = 2131952144;
        public static final int l8 = 2131952197;
        /**
         * m = 2131951674 is one above n = 2131951673, the reverse of their name order. l
         * (2131951672) and o (2131951675) bracket the pair.
         */
        public static final int m = 2131951674;
        public static final int m0 = 2131951756;
        public static final int m1 = 2131951777;
        public static final int m2 = 2131951829;
        public static final int m3 = 2131951889;
        public static final int m4 = 2131951985;
        public static final int m5 = 2131952089;
        public static final int m6 = 2131952093;
        public static final int m7 = 2131952145;
        public static final int m8 = 2131952198;
        public static final int n = 2131951673;
        public static final int n0 = 2131951757;
        public static final int n1 = 2131951778;
        public static final int n2 = 2131951830;
        public static final int n3 = 2131951884;
        public static final int n4 = 2131951986;
        public static final int n5 = 2131952090;
        public static final int n6 = 2131952094;
        public static final int n7 = 2131952146;
        public static final int n8 = 2131952199;
        public static final int o = 2131951675;
        public static final int o0 = 2131951758;
        public static final int o1 = 2131951779;
        public static final int o2 = 2131951831;
        public static final int o3 = 2131951885;
        public static final int o4 = 2131951987;
        public static final int o5 = 2131952020;
        public static final int o6 = 2131952095;
        public static final int o7 = 2131952147;
        public static final int o8 = 2131952200;
        public static final int p = 2131951676;
        public static final int p0 = 2131951759;
        public static final int p1 = 2131951780;
        public static final int p2 = 2131951832;
        public static final int p3 = 2131951886;
        public static final int p4 = 2131951988;
        public static final int p5 = 2131952021;
        public static final int p6 = 2131952096;
        public static final int p7 = 2131952148;
        public static final int p8 = 2131952201;
        public static final int q = 2131951677;
        public static final int q0 = 2131951760;
        public static final int q1 = 2131951781;
        public static final int q2 = 2131951833;
        public static final int q3 = 2131951887;
        public static final int q4 = 2131951989;
        public static final int q5 = 2131952022;
        public static final int q6 = 2131952097;
        public static final int q7 = 2131952149;
        public static final int q8 = 2131952202;
        public static final int r = 2131951678;
        public static final int r0 = 2131951761;
        public static final int r1 = 2131951782;
        public static final int r2 = 2131951834;
        public static final int r3 = 2131951888;
        public static final int r4 = 2131951990;
        public static final int r5 = 2131952023;
        public static final int r6 = 2131952098;
        public static final int r7 = 2131952150;
        public static final int r8 = 2131952203;
        public static final int s = 2131951679;
        public static final int s0 = 2131951762;
        public static final int s1 = 2131951783;
        public static final int s2 = 2131951835;
        public static final int s3 = 2131951890;
        public static final int s4 = 2131951991;
        public static final int s5 = 2131952024;
        public static final int s6 = 2131952099;
        public static final int s7 = 2131952151;
        public static final int s8 = 2131952204;
        public static final int t = 2131951680;
        public static final int t0 = 2131951723;
        public static final int t1 = 2131951784;
        public static final int t2 = 2131951836;
        public static final int t3 = 2131951891;
        public static final int t4 = 2131951992;
        public static final int t5 = 2131952027;
        public static final int t6 = 2131952100;
        public static final int t7 = 2131952152;
        public static final int t8 = 2131952205;
        public static final int u = 2131951681;
        public static final int u0 = 2131951724;
        public static final int u1 = 2131951785;
        public static final int u2 = 2131951837;
        public static final int u3 = 2131951941;
        public static final int u4 = 2131951993;
        public static final int u5 = 2131952025;
        public static final int u6 = 2131952101;
        public static final int u7 = 2131952153;
        public static final int u8 = 2131952206;
        public static final int v = 2131951682;
        public static final int v0 = 2131951725;
        public static final int v1 = 2131951790;
        public static final int v2 = 2131951838;
        public static final int v3 = 2131951942;
        public static final int v4 = 2131951994;
        public static final int v5 = 2131952026;
        public static final int v6 = 2131952102;
        public static final int v7 = 2131952154;
        public static final int v8 = 2131952207;
        public static final int w = 2131951683;
        public static final int w0 = 2131951729;
        public static final int w1 = 2131951786;
        public static final int w2 = 2131951839;
        public static final int w3 = 2131951943;
        public static final int w4 = 2131951995;
        public static final int w5 = 2131952028;
        public static final int w6 = 2131952108;
        public static final int w7 = 2131952155;
        public static final int w8 = 2131952208;
        public static final int x = 2131951684;
        public static final int x0 = 2131951726;
        public static final int x1 = 2131951787;
        public static final int x2 = 2131951840;
        public static final int x3 = 2131951944;
        public static final int x4 = 2131951996;
        public static final int x5 = 2131952029;
        public static final int x6 = 2131952109;
        public static final int x7 = 2131952156;
        public static final int x8 = 2131952209;
        public static final int y = 2131951685;
        public static final int y0 = 2131951727;
        public static final int y1 = 2131951788;
        public static final int y2 = 2131951841;
        public static final int y3 = 2131951945;
        public static final int y4 = 2131951997;
        public static final int y5 = 2131952032;
        public static final int y6 = 2131952103;
        public static final int y7 = 2131952157;
        public static final int y8 = 2131952210;
        public static final int z = 2131951686;
        public static final int z0 = 2131951728;
        public static final int z1 = 2131951789;
        public static final int z2 = 2131951842;
        public static final int z3 = 2131951946;
        public static final int z4 = 2131951998;
        public static final int z5 = 2131952030;
        public static final int z6 = 2131952104;
        public static final int z7 = 2131952158;
        public static final int z8 = 2131952211;
    }

    /**
     * Pairs each int array with the int constants that index it. All names here, arrays and ints
     * alike, follow one sequence: a–z, A–Z, then the same 52 letters with suffix 0 through 9, then
     * with suffix a, b, c and d. Each array name is followed in that sequence by constants
     * counting 0, 1, 2 … up to its length minus one, so an index belongs to the nearest array name
     * before it. For example, array a has 29 elements and is followed by b = 0 … z = 24 and A = 25
     * … D = 28, and then E starts the next array.
     */
    public static final class StyleableIds {

        /**
         * Position 25 in a, one past z = 24, so a[A] is 2130969311, LayoutIds.h6. The indices for
         * a end at D = 28, its last element.
         */
        public static final int A = 25;
        /**
         * Position 21 in e1, continuing from z1 = 20. Index values of 34 and above can only belong
         * to e1, because every other array here has at most 34 elements.
         */
        public static final int A1 = 21;
        public static final int A2 = 73;
        public static final int A4 = 12;
        public static final int A5 = 2;
        public static final int A6 = 20;
        public static final int A8 = 31;
        public static final int A9 = 9;
        public static final int Aa = 2;
        public static final int Ac = 1;
        public static final int B = 26;
        /**
         * B0 through H0 count 0 to 6 over A0, and A0[B0] is 16842804.
         */
        public static final int B0 = 0;
        public static final int B1 = 22;
        public static final int B2 = 74;
        /**
         * B3 through G3 index A3. A3[G3], at position 5, is 2130968994, LayoutIds.v3.
         */
        public static final int B3 = 0;
        public static final int B4 = 13;
        public static final int B5 = 3;
        public static final int B6 = 21;
        /**
         * B7 through Q7 count 0 to 15 over A7. A7[F7], at position 4, is 2130968685, LayoutIds.a0,
         * the first of its elements inside a band.
         */
        public static final int B7 = 0;
        public static final int B9 = 10;
        /**
         * Bb through Qb index the 16 positions of Ab. Ab[Nb], at position 12, is 2130968970,
         * LayoutIds.b3, the first of its band values.
         */
        public static final int Bb = 0;
        public static final int Bc = 2;
        public static final int C = 27;
        public static final int C0 = 1;
        public static final int C1 = 23;
        public static final int C2 = 75;
        public static final int C3 = 1;
        public static final int C4 = 14;
        public static final int C5 = 4;
        public static final int C6 = 22;
        public static final int C7 = 1;
        /**
         * C8 through H8 count 0 to 5 over B8, and B8[C8] is 16842766.
         */
        public static final int C8 = 0;
        public static final int C9 = 11;
        /**
         * Ca through Ga index Ba. Ba[Ga], at position 4, is 2130969228, LayoutIds.i5.
         */
        public static final int Ca = 0;
        public static final int Cb = 1;
        public static final int Cc = 3;
        public static final int D = 28;
        public static final int D0 = 2;
        public static final int D1 = 24;
        public static final int D2 = 76;
        public static final int D3 = 2;
        public static final int D4 = 15;
        public static final int D6 = 23;
        public static final int D7 = 2;
        public static final int D8 = 1;
        public static final int Da = 1;
        public static final int Db = 2;
        public static final int Dc = 4;
        public static final int E0 = 3;
        public static final int E1 = 25;
        public static final int E2 = 77;
        public static final int E3 = 3;
        public static final int E4 = 16;
        /**
         * E5 through H5 index D5. D5[F5], at position 1, is 2130968735, a value with no LayoutIds
         * name.
         */
        public static final int E5 = 0;
        public static final int E6 = 24;
        public static final int E7 = 3;
        public static final int E8 = 2;
        /**
         * E9, F9 and G9 index D9, and D9[G9] is 2130969198, LayoutIds.U4.
         */
        public static final int E9 = 0;
        public static final int Ea = 2;
        public static final int Eb = 3;
        public static final int Ec = 5;
        /**
         * The only index of E, since E has one element. Many constants here equal 0 or other small
         * numbers, and a value means something only together with the array before it in the name
         * sequence. E[F] is 16842931, while a[b], also index 0, is 2130968682.
         */
        public static final int F = 0;
        public static final int F0 = 4;
        public static final int F1 = 26;
        public static final int F2 = 78;
        public static final int F3 = 4;
        public static final int F4 = 17;
        public static final int F5 = 1;
        public static final int F6 = 25;
        public static final int F7 = 4;
        public static final int F8 = 3;
        public static final int F9 = 1;
        public static final int Fa = 3;
        public static final int Fb = 4;
        public static final int Fc = 6;
        public static final int G0 = 5;
        public static final int G1 = 27;
        public static final int G2 = 79;
        public static final int G3 = 5;
        public static final int G4 = 18;
        public static final int G5 = 2;
        public static final int G7 = 5;
        public static final int G8 = 4;
        public static final int G9 = 2;
        public static final int Ga = 4;
        public static final int Gb = 5;
        public static final int Gc = 7;
        /**
         * The only index of G, so G[H] is 16843071.
         */
        public static final int H = 0;
        public static final int H0 = 6;
        public static final int H1 = 28;
        public static final int H2 = 80;
        public static final int H4 = 19;
        public static final int H5 = 3;
        /**
         * The only index of G6, so G6[H6] is 2130968704, LayoutIds.d0.
         */
        public static final int H6 = 0;
        public static final int H7 = 6;
        public static final int H8 = 5;
        public static final int Hb = 6;
        public static final int Hc = 8;
        public static final int I1 = 29;
        public static final int I2 = 81;
        /**
         * I3 through R3 count 0 to 9 over H3, and H3[R3] is 2130969152, LayoutIds.N4.
         */
        public static final int I3 = 0;
        public static final int I4 = 20;
        public static final int I7 = 7;
        /**
         * The only index of H9, so H9[I9] is 2130969297, LayoutIds.W5.
         */
        public static final int I9 = 0;
        /**
         * Ia through Va count 0 to 13 over Ha, and Ha[Va] is 2130969424, LayoutIds.U7.
         */
        public static final int Ia = 0;
        public static final int Ib = 7;
        public static final int Ic = 9;
        /**
         * J through O index I. I[L], at position 2, is 2130968802, LayoutIds.w1.
         */
        public static final int J = 0;
        /**
         * J0 through Z0 (0 to 16) and a1 through d1 (17 to 20) index I0. I0[K0] is 2130968676,
         * LayoutIds.S.
         */
        public static final int J0 = 0;
        public static final int J1 = 30;
        public static final int J2 = 82;
        public static final int J3 = 1;
        public static final int J4 = 21;
        /**
         * J5 and K5 index I5: I5[J5] is LayoutIds.c4 and I5[K5] is LayoutIds.b6.
         */
        public static final int J5 = 0;
        /**
         * J6 and K6 index I6, and I6[J6] is 2130969037, LayoutIds.X3.
         */
        public static final int J6 = 0;
        public static final int J7 = 8;
        /**
         * J8 through Z8 (0 to 16) and a9 through f9 (17 to 22) index I8. I8[W8], at position 13,
         * is 2130968594, LayoutIds.n.
         */
        public static final int J8 = 0;
        public static final int Ja = 1;
        public static final int Jb = 8;
        public static final int Jc = 10;
        public static final int K = 1;
        public static final int K0 = 1;
        public static final int K1 = 31;
        public static final int K2 = 83;
        public static final int K3 = 2;
        public static final int K4 = 22;
        public static final int K5 = 1;
        public static final int K6 = 1;
        public static final int K7 = 9;
        public static final int K8 = 1;
        /**
         * K9 and L9 index J9, and J9[L9] is 2130969203, LayoutIds.Y4.
         */
        public static final int K9 = 0;
        public static final int Ka = 2;
        public static final int Kb = 9;
        public static final int Kc = 11;
        public static final int L = 2;
        public static final int L0 = 2;
        public static final int L1 = 32;
        public static final int L2 = 84;
        public static final int L3 = 3;
        public static final int L4 = 23;
        public static final int L7 = 10;
        public static final int L8 = 2;
        public static final int L9 = 1;
        public static final int La = 3;
        public static final int Lb = 10;
        public static final int Lc = 12;
        public static final int M = 3;
        public static final int M0 = 3;
        public static final int M1 = 33;
        public static final int M2 = 85;
        public static final int M3 = 4;
        public static final int M4 = 24;
        /**
         * M5 through S5 index L5. L5[M5] is 16842931, its only element below every band.
         */
        public static final int M5 = 0;
        /**
         * M6 through S6 index L6. L6[S6], at position 6, is 2130968977, its one element without a
         * LayoutIds name.
         */
        public static final int M6 = 0;
        public static final int M7 = 11;
        public static final int M8 = 3;
        public static final int Ma = 4;
        public static final int Mb = 11;
        public static final int Mc = 13;
        public static final int N = 4;
        public static final int N0 = 4;
        public static final int N1 = 34;
        public static final int N2 = 86;
        public static final int N3 = 5;
        public static final int N4 = 25;
        public static final int N5 = 1;
        public static final int N6 = 1;
        public static final int N7 = 12;
        public static final int N8 = 4;
        /**
         * N9 through X9 count 0 to 10 over M9, and M9[X9] is 2130969295, LayoutIds.V5.
         */
        public static final int N9 = 0;
        public static final int Na = 5;
        public static final int Nb = 12;
        public static final int Nc = 14;
        public static final int O = 5;
        public static final int O0 = 5;
        public static final int O1 = 35;
        public static final int O2 = 87;
        public static final int O3 = 6;
        public static final int O4 = 26;
        public static final int O5 = 2;
        public static final int O6 = 2;
        public static final int O7 = 13;
        public static final int O8 = 5;
        public static final int O9 = 1;
        public static final int Oa = 6;
        public static final int Ob = 13;
        public static final int Oc = 15;
        public static final int P0 = 6;
        public static final int P1 = 36;
        public static final int P2 = 88;
        public static final int P3 = 7;
        public static final int P4 = 27;
        public static final int P5 = 3;
        public static final int P6 = 3;
        public static final int P7 = 14;
        public static final int P8 = 6;
        public static final int P9 = 2;
        public static final int Pa = 7;
        public static final int Pb = 14;
        public static final int Pc = 16;
        /**
         * Q and R index P: P[Q] is LayoutIds.E2 and P[R] is LayoutIds.N3.
         */
        public static final int Q = 0;
        public static final int Q0 = 7;
        public static final int Q1 = 37;
        public static final int Q2 = 89;
        public static final int Q3 = 8;
        public static final int Q4 = 28;
        public static final int Q5 = 4;
        public static final int Q6 = 4;
        public static final int Q7 = 15;
        public static final int Q8 = 7;
        public static final int Q9 = 3;
        public static final int Qa = 8;
        public static final int Qb = 15;
        public static final int Qc = 17;
        public static final int R = 1;
        public static final int R0 = 8;
        public static final int R1 = 38;
        public static final int R2 = 90;
        public static final int R3 = 9;
        public static final int R4 = 29;
        public static final int R5 = 5;
        public static final int R6 = 5;
        public static final int R8 = 8;
        public static final int R9 = 4;
        public static final int Ra = 9;
        public static final int Rc = 18;
        public static final int S0 = 9;
        public static final int S1 = 39;
        public static final int S2 = 91;
        public static final int S4 = 30;
        public static final int S5 = 6;
        public static final int S6 = 6;
        /**
         * S7 and T7 index R7, and R7[S7] is 2130969304, LayoutIds.d6.
         */
        public static final int S7 = 0;
        public static final int S8 = 9;
        public static final int S9 = 5;
        public static final int Sa = 10;
        /**
         * Sb through Zb (0 to 7) and ac through tc (8 to 27) index Rb. Rb[tc] is 2130969211,
         * LayoutIds.g5.
         */
        public static final int Sb = 0;
        public static final int Sc = 19;
        /**
         * T through Z (0 to 6) and a0 = 7 index S. S[a0] is 2130969278, LayoutIds.K5.
         */
        public static final int T = 0;
        public static final int T0 = 10;
        public static final int T1 = 40;
        public static final int T2 = 92;
        /**
         * T3 through W3 index S3, and S3[T3] is 2130968705, LayoutIds.e0.
         */
        public static final int T3 = 0;
        public static final int T4 = 31;
        public static final int T7 = 1;
        public static final int T8 = 10;
        public static final int T9 = 6;
        public static final int Ta = 11;
        public static final int Tb = 1;
        public static final int Tc = 20;
        public static final int U = 1;
        public static final int U0 = 11;
        public static final int U1 = 41;
        public static final int U2 = 93;
        public static final int U3 = 1;
        public static final int U4 = 32;
        /**
         * U5 and V5 index T5, and T5[U5] is 2130968718, LayoutIds.n0.
         */
        public static final int U5 = 0;
        /**
         * U6 through Z6 (0 to 5) and a7 through d7 (6 to 9) index T6. T6[Z6] is 2130968969,
         * LayoutIds.a3.
         */
        public static final int U6 = 0;
        public static final int U8 = 11;
        public static final int U9 = 7;
        public static final int Ua = 12;
        public static final int Ub = 2;
        public static final int Uc = 21;
        public static final int V = 2;
        public static final int V0 = 12;
        public static final int V1 = 42;
        public static final int V2 = 94;
        public static final int V3 = 2;
        /**
         * The last position of n4, its 34th element, so n4[V4] is 2130969387, LayoutIds.q7. W4
         * then starts the next array.
         */
        public static final int V4 = 33;
        public static final int V5 = 1;
        public static final int V6 = 1;
        /**
         * V7 through Z7 (0 to 4), a8 through z8 (5 to 30) and A8 = 31 index U7. U7[a8] is
         * 2130968808, LayoutIds.C1.
         */
        public static final int V7 = 0;
        public static final int V8 = 12;
        public static final int V9 = 8;
        public static final int Va = 13;
        public static final int Vb = 3;
        public static final int Vc = 22;
        public static final int W = 3;
        public static final int W0 = 13;
        public static final int W1 = 43;
        public static final int W2 = 95;
        public static final int W3 = 3;
        public static final int W6 = 2;
        public static final int W7 = 1;
        public static final int W8 = 13;
        public static final int W9 = 9;
        public static final int Wb = 4;
        public static final int Wc = 23;
        public static final int X = 4;
        public static final int X0 = 14;
        public static final int X1 = 44;
        public static final int X2 = 96;
        /**
         * X4, Y4, Z4 and a5 through c5 count 0 to 5 over W4. W4[X4] is 2130968763, LayoutIds.S0.
         */
        public static final int X4 = 0;
        /**
         * X5 through Z5 (0 to 2) and a6 through e6 (3 to 7) index W5. W5[e6] is 2130969393,
         * LayoutIds.s7.
         */
        public static final int X5 = 0;
        public static final int X6 = 3;
        public static final int X7 = 2;
        public static final int X8 = 14;
        public static final int X9 = 10;
        /**
         * Xa, Ya and Za index Wa, and Wa[Za] is 16843087.
         */
        public static final int Xa = 0;
        public static final int Xb = 5;
        public static final int Xc = 24;
        public static final int Y = 5;
        public static final int Y0 = 15;
        public static final int Y1 = 45;
        public static final int Y2 = 97;
        /**
         * The only index of X3, so X3[Y3] is 2130968661, LayoutIds.M.
         */
        public static final int Y3 = 0;
        public static final int Y4 = 1;
        public static final int Y5 = 1;
        public static final int Y6 = 4;
        public static final int Y7 = 3;
        public static final int Y8 = 15;
        public static final int Ya = 1;
        public static final int Yb = 6;
        public static final int Yc = 25;
        public static final int Z = 6;
        public static final int Z0 = 16;
        public static final int Z1 = 46;
        public static final int Z2 = 98;
        public static final int Z4 = 2;
        public static final int Z5 = 2;
        public static final int Z6 = 5;
        public static final int Z7 = 4;
        public static final int Z8 = 16;
        /**
         * The only index of Y9, so Y9[Z9] is 2130969028, LayoutIds.O3.
         */
        public static final int Z9 = 0;
        public static final int Za = 2;
        public static final int Zb = 7;
        public static final int Zc = 26;
        public static final int a0 = 7;
        public static final int a1 = 17;
        public static final int a2 = 47;
        public static final int a3 = 99;
        /**
         * a4 through m4 count 0 to 12 over Z3, and Z3[m4] is 2130968840, LayoutIds.Z1.
         */
        public static final int a4 = 0;
        public static final int a5 = 3;
        public static final int a6 = 3;
        public static final int a7 = 6;
        public static final int a8 = 5;
        public static final int a9 = 17;
        public static final int ac = 8;
        /**
         * The positions of yc run past Zc = 26 into the d suffix, where ad, bd and cd are 27 to
         * 29. So yc[ad] is 2130969409, LayoutIds.I7.
         */
        public static final int ad = 27;
        /**
         * The first index of array a. b through z count 0 to 24, and a[b] is 2130968682,
         * LayoutIds.X.
         */
        public static final int b = 0;
        public static final int b1 = 18;
        public static final int b2 = 48;
        public static final int b3 = 100;
        public static final int b4 = 1;
        public static final int b5 = 4;
        public static final int b6 = 4;
        public static final int b7 = 7;
        public static final int b8 = 6;
        public static final int b9 = 18;
        /**
         * The only index of aa, so aa[ba] is 2130968707, LayoutIds.g0.
         */
        public static final int ba = 0;
        /**
         * bb through zb count 0 to 24 over ab, and ab[zb] is 2130969345, LayoutIds.P6.
         */
        public static final int bb = 0;
        public static final int bc = 9;
        public static final int bd = 28;
        public static final int c = 1;
        /**
         * c0 through h0 index b0. b0[f0], at position 3, is 2130968910, LayoutIds.z2.
         */
        public static final int c0 = 0;
        public static final int c1 = 19;
        public static final int c2 = 49;
        public static final int c3 = 101;
        public static final int c4 = 2;
        public static final int c5 = 5;
        public static final int c6 = 5;
        public static final int c7 = 8;
        public static final int c8 = 7;
        public static final int c9 = 19;
        public static final int cb = 1;
        public static final int cc = 10;
        public static final int cd = 29;
        public static final int d = 2;
        public static final int d0 = 1;
        public static final int d1 = 20;
        public static final int d2 = 50;
        public static final int d3 = 102;
        public static final int d4 = 3;
        public static final int d6 = 6;
        public static final int d7 = 9;
        public static final int d8 = 8;
        public static final int d9 = 20;
        /**
         * da through ta count 0 to 16 over ca, and ca[ta] is 2130969443, LayoutIds.Y7.
         */
        public static final int da = 0;
        public static final int db = 2;
        public static final int dc = 11;
        public static final int e = 3;
        public static final int e0 = 2;
        public static final int e2 = 51;
        public static final int e3 = 103;
        public static final int e4 = 4;
        /**
         * e5 through t5 count 0 to 15 over d5, and d5[e5] is 2130968805, LayoutIds.z1.
         */
        public static final int e5 = 0;
        public static final int e6 = 7;
        public static final int e8 = 9;
        public static final int e9 = 21;
        public static final int ea = 1;
        public static final int eb = 3;
        public static final int ec = 12;
        /**
         * ed through id index dd. dd[id], at position 4, is 2130969392, LayoutIds.r7.
         */
        public static final int ed = 0;
        public static final int f = 4;
        public static final int f0 = 3;
        /**
         * Starts the indices of e1, the longest run: f1 to z1, A1 to Z1, a2 to Z2 and a3 to z3
         * count 0 to 124. For example, h1 = 2 and e1[2] is 2130968581, LayoutIds.a.
         */
        public static final int f1 = 0;
        public static final int f2 = 52;
        public static final int f3 = 104;
        public static final int f4 = 5;
        public static final int f5 = 1;
        /**
         * f7, g7 and h7 index e7, and e7[h7] is 2130968982, LayoutIds.l3.
         */
        public static final int f7 = 0;
        public static final int f8 = 10;
        public static final int f9 = 22;
        public static final int fa = 2;
        public static final int fb = 4;
        public static final int fc = 13;
        public static final int fd = 1;
        public static final int g = 5;
        public static final int g0 = 4;
        public static final int g1 = 1;
        public static final int g2 = 53;
        public static final int g3 = 105;
        public static final int g4 = 6;
        public static final int g5 = 2;
        /**
         * g6 through z6 (0 to 19) and A6 through F6 (20 to 25) index f6. f6[F6] is 2130969436,
         * LayoutIds.W7.
         */
        public static final int g6 = 0;
        public static final int g7 = 1;
        public static final int g8 = 11;
        public static final int ga = 3;
        public static final int gb = 5;
        public static final int gc = 14;
        public static final int gd = 2;
        public static final int h = 6;
        public static final int h0 = 5;
        public static final int h1 = 2;
        public static final int h2 = 54;
        public static final int h3 = 106;
        public static final int h4 = 7;
        public static final int h5 = 3;
        public static final int h6 = 1;
        public static final int h7 = 2;
        public static final int h8 = 12;
        /**
         * h9 through p9 count 0 to 8 over g9, and g9[p9] is 2130969309, LayoutIds.f6.
         */
        public static final int h9 = 0;
        public static final int ha = 4;
        public static final int hb = 6;
        public static final int hc = 15;
        public static final int hd = 3;
        public static final int i = 7;
        public static final int i1 = 3;
        public static final int i2 = 55;
        public static final int i3 = 107;
        public static final int i4 = 8;
        public static final int i5 = 4;
        public static final int i6 = 2;
        public static final int i8 = 13;
        public static final int i9 = 1;
        public static final int ia = 5;
        public static final int ib = 7;
        public static final int ic = 16;
        public static final int id = 4;
        public static final int j = 8;
        /**
         * j0 through m0 index i0, and i0[m0] is 2130969301, LayoutIds.a6.
         */
        public static final int j0 = 0;
        public static final int j1 = 4;
        public static final int j2 = 56;
        public static final int j3 = 108;
        public static final int j4 = 9;
        public static final int j5 = 5;
        public static final int j6 = 3;
        /**
         * j7 through r7 count 0 to 8 over i7, and i7[r7] is 2130969273, LayoutIds.G5.
         */
        public static final int j7 = 0;
        public static final int j8 = 14;
        public static final int j9 = 2;
        public static final int ja = 6;
        public static final int jb = 8;
        public static final int jc = 17;
        public static final int k = 9;
        public static final int k0 = 1;
        public static final int k1 = 5;
        public static final int k2 = 57;
        public static final int k3 = 109;
        public static final int k4 = 10;
        public static final int k5 = 6;
        public static final int k6 = 4;
        public static final int k7 = 1;
        public static final int k8 = 15;
        public static final int k9 = 3;
        public static final int ka = 7;
        public static final int kb = 9;
        public static final int kc = 18;
        /**
         * kd, ld and md index jd, and jd[ld] is 2130968685, LayoutIds.a0.
         */
        public static final int kd = 0;
        public static final int l = 10;
        public static final int l0 = 2;
        public static final int l1 = 6;
        public static final int l2 = 58;
        public static final int l3 = 110;
        public static final int l4 = 11;
        public static final int l5 = 7;
        public static final int l6 = 5;
        public static final int l7 = 2;
        public static final int l8 = 16;
        public static final int l9 = 4;
        public static final int la = 8;
        public static final int lb = 10;
        public static final int lc = 19;
        public static final int ld = 1;
        public static final int m = 11;
        public static final int m0 = 3;
        public static final int m1 = 7;
        public static final int m2 = 59;
        public static final int m3 = 111;
        public static final int m4 = 12;
        public static final int m5 = 8;
        public static final int m6 = 6;
        public static final int m7 = 3;
        public static final int m8 = 17;
        public static final int m9 = 5;
        public static final int ma = 9;
        public static final int mb = 11;
        public static final int mc = 20;
        public static final int md = 2;
        public static final int n = 12;
        public static final int n1 = 8;
        public static final int n2 = 60;
        public static final int n3 = 112;
        public static final int n5 = 9;
        public static final int n6 = 7;
        public static final int n7 = 4;
        public static final int n8 = 18;
        public static final int n9 = 6;
        public static final int na = 10;
        public static final int nb = 12;
        public static final int nc = 21;
        public static final int o = 13;
        /**
         * o0 and p0 index n0, and n0[p0] is 2130969117, LayoutIds.q4.
         */
        public static final int o0 = 0;
        public static final int o1 = 9;
        public static final int o2 = 61;
        public static final int o3 = 113;
        /**
         * o4 through z4 (0 to 11) and A4 through V4 (12 to 33) index n4, and n4[o4] is 16842804.
         */
        public static final int o4 = 0;
        public static final int o5 = 10;
        public static final int o6 = 8;
        public static final int o7 = 5;
        public static final int o8 = 19;
        public static final int o9 = 7;
        public static final int oa = 11;
        public static final int ob = 13;
        public static final int oc = 22;
        /**
         * od, pd and qd index nd, the last array, and nd[od] is 16842960.
         */
        public static final int od = 0;
        public static final int p = 14;
        public static final int p0 = 1;
        public static final int p1 = 10;
        public static final int p2 = 62;
        public static final int p3 = 114;
        public static final int p4 = 1;
        public static final int p5 = 11;
        public static final int p6 = 9;
        public static final int p7 = 6;
        public static final int p8 = 20;
        public static final int p9 = 8;
        public static final int pa = 12;
        public static final int pb = 14;
        public static final int pc = 23;
        public static final int pd = 1;
        public static final int q = 15;
        public static final int q1 = 11;
        public static final int q2 = 63;
        public static final int q3 = 115;
        public static final int q4 = 2;
        public static final int q5 = 12;
        public static final int q6 = 10;
        public static final int q7 = 7;
        public static final int q8 = 21;
        public static final int qa = 13;
        public static final int qb = 15;
        public static final int qc = 24;
        public static final int qd = 2;
        public static final int r = 16;
        /**
         * r0 through u0 index q0, and q0[u0] is 2130969401, LayoutIds.A7.
         */
        public static final int r0 = 0;
        public static final int r1 = 12;
        public static final int r2 = 64;
        public static final int r3 = 116;
        public static final int r4 = 3;
        public static final int r5 = 13;
        public static final int r6 = 11;
        public static final int r7 = 8;
        public static final int r8 = 22;
        /**
         * r9 through z9 (0 to 8) and A9 through C9 (9 to 11) index q9. q9[C9] is 2130969152,
         * LayoutIds.N4.
         */
        public static final int r9 = 0;
        public static final int ra = 14;
        public static final int rb = 16;
        public static final int rc = 25;
        public static final int s = 17;
        public static final int s0 = 1;
        public static final int s1 = 13;
        public static final int s2 = 65;
        public static final int s3 = 117;
        public static final int s4 = 4;
        public static final int s5 = 14;
        public static final int s6 = 12;
        public static final int s8 = 23;
        public static final int s9 = 1;
        public static final int sa = 15;
        public static final int sb = 17;
        public static final int sc = 26;
        public static final int t = 18;
        public static final int t0 = 2;
        public static final int t1 = 14;
        public static final int t2 = 66;
        public static final int t3 = 118;
        public static final int t4 = 5;
        public static final int t5 = 15;
        public static final int t6 = 13;
        /**
         * t7 through w7 index s7, and s7[t7] is 16842931.
         */
        public static final int t7 = 0;
        public static final int t8 = 24;
        public static final int t9 = 2;
        public static final int ta = 16;
        public static final int tb = 18;
        public static final int tc = 27;
        public static final int u = 19;
        public static final int u0 = 3;
        public static final int u1 = 15;
        public static final int u2 = 67;
        public static final int u3 = 119;
        public static final int u4 = 6;
        public static final int u6 = 14;
        public static final int u7 = 1;
        public static final int u8 = 25;
        public static final int u9 = 3;
        public static final int ub = 19;
        public static final int v = 20;
        public static final int v1 = 16;
        public static final int v2 = 68;
        public static final int v3 = 120;
        public static final int v4 = 7;
        /**
         * v5 and w5 index u5: u5[v5] is LayoutIds.k4 and u5[w5] is LayoutIds.l4.
         */
        public static final int v5 = 0;
        public static final int v6 = 15;
        public static final int v7 = 2;
        public static final int v8 = 26;
        public static final int v9 = 4;
        /**
         * va and wa index ua, and ua[va] is 2130969282, LayoutIds.N5.
         */
        public static final int va = 0;
        public static final int vb = 20;
        /**
         * vc, wc and xc index uc, and uc[wc] is 2130968911, LayoutIds.A2.
         */
        public static final int vc = 0;
        public static final int w = 21;
        /**
         * w0 through z0 index v0, and v0[z0] is 2130969399, LayoutIds.y7.
         */
        public static final int w0 = 0;
        public static final int w1 = 17;
        public static final int w2 = 69;
        public static final int w3 = 121;
        public static final int w4 = 8;
        public static final int w5 = 1;
        public static final int w6 = 16;
        public static final int w7 = 3;
        public static final int w8 = 27;
        public static final int w9 = 5;
        public static final int wa = 1;
        public static final int wb = 21;
        public static final int wc = 1;
        public static final int x = 22;
        public static final int x0 = 1;
        public static final int x1 = 18;
        public static final int x2 = 70;
        public static final int x3 = 122;
        public static final int x4 = 9;
        public static final int x6 = 17;
        public static final int x8 = 28;
        public static final int x9 = 6;
        public static final int xb = 22;
        public static final int xc = 2;
        public static final int y = 23;
        public static final int y0 = 2;
        public static final int y1 = 19;
        public static final int y2 = 71;
        public static final int y3 = 123;
        public static final int y4 = 10;
        /**
         * y5, z5 and A5 through C5 count 0 to 4 over x5. x5[B5] is 2130968662, LayoutIds.N.
         */
        public static final int y5 = 0;
        public static final int y6 = 18;
        /**
         * y7 and z7 index x7, and x7[y7] is 16843436.
         */
        public static final int y7 = 0;
        public static final int y8 = 29;
        public static final int y9 = 7;
        /**
         * ya, za and Aa index xa, and xa[Aa] is 2130969145, LayoutIds.J4.
         */
        public static final int ya = 0;
        public static final int yb = 23;
        public static final int z = 24;
        public static final int z0 = 3;
        public static final int z1 = 20;
        public static final int z2 = 72;
        /**
         * The last position of e1, so e1[z3] is 2130969461, LayoutIds.i8. A3 then starts a new
         * array.
         */
        public static final int z3 = 124;
        public static final int z4 = 11;
        public static final int z5 = 1;
        public static final int z6 = 19;
        public static final int z7 = 1;
        public static final int z8 = 30;
        public static final int z9 = 8;
        public static final int za = 1;
        public static final int zb = 24;
        /**
         * Starts the indices of yc at 0, continuing with Ac through Zc (1 to 26) and ad through
         * cd. yc[zc] is 16842927.
         */
        public static final int zc = 0;
        /**
         * Twenty-nine elements in ascending order, as in every array in this holder, each equal to
         * a LayoutIds constant: X, Y, Z, then P1 to U1, and on up to L7. final makes only the
         * reference constant. The elements are ordinary slots shared by every reader and, unlike
         * the int constants, are read at run time, so a write to one is seen everywhere. Inserting
         * an element shifts every later position that the index constants name.
         */
        public static final int[] a = { 2130968682, 2130968683, 2130968684, 2130968830, 2130968831, 2130968832, 2130968833,
                2130968834, 2130968835, 2130968859, 2130968873, 2130968874, 2130968910, 2130968988, 2130968993,
                2130968998, 2130968999, 2130969001, 2130969021, 2130969036, 2130969140, 2130969182, 2130969228,
                2130969232, 2130969233, 2130969311, 2130969314, 2130969402, 2130969412 };
        /**
         * One element, 16842931, which lies below every band in this file (the lowest band starts
         * at 2130771968). The same value also opens L5 and s7.
         */
        public static final int[] E = { 16842931 };
        /**
         * One element below every band, 16843071. The same value is the first element of Z3.
         */
        public static final int[] G = { 16843071 };
        /**
         * Six elements, all LayoutIds values: X, Y, w1, p3, k6 and L7. All of them except w1 also
         * appear in a.
         */
        public static final int[] I = { 2130968682, 2130968683, 2130968802, 2130968988, 2130969314, 2130969412 };
        /**
         * Two elements, LayoutIds.E2 and LayoutIds.N3, so this array is not contiguous in value.
         */
        public static final int[] P = { 2130968915, 2130969022 };
        /**
         * Eight elements: one value below every band (16842994), then LayoutIds E0, F0, w4, x4,
         * O4, J5 and K5.
         */
        public static final int[] S = { 16842994, 2130968737, 2130968738, 2130969129, 2130969130, 2130969179, 2130969277,
                2130969278 };
        /**
         * Six elements: three values below every band (16842964, 16843919, 16844096), then
         * LayoutIds z2, F2 and r4.
         */
        public static final int[] b0 = { 16842964, 16843919, 16844096, 2130968910, 2130968916, 2130969119 };
        /**
         * Four consecutive LayoutIds values, X5 to a6 (2130969298 to 2130969301). They are
         * consecutive because a6 directly follows Z5 in that holder's name sequence.
         */
        public static final int[] i0 = { 2130969298, 2130969299, 2130969300, 2130969301 };
        /**
         * Two consecutive LayoutIds values, p4 and q4.
         */
        public static final int[] n0 = { 2130969116, 2130969117 };
        /**
         * One value below every band, then LayoutIds U5, z7 and A7. The last two are adjacent
         * (2130969400, 2130969401) because A7 follows z7 in that holder's sequence.
         */
        public static final int[] q0 = { 16843033, 2130969294, 2130969400, 2130969401 };
        /**
         * One value below every band, then the consecutive LayoutIds values w7, x7 and y7.
         */
        public static final int[] v0 = { 16843074, 2130969397, 2130969398, 2130969399 };
        /**
         * Seven elements, all below every band and none of them a constant of any holder here. Its
         * first, 16842804, also opens I0, n4 and uc.
         */
        public static final int[] A0 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        /**
         * Twenty-one elements. After 16842804 come LayoutIds S to W. Next come 2130968894 to
         * 2130968897 and 2130968899 to 2130968902, which lie in the LayoutIds band but have no
         * constant there, skipping 2130968898 (LayoutIds.s2). The tail holds Y2, b3, j3, e4, s4,
         * Q6 and the unnamed 2130969382.
         */
        public static final int[] I0 = { 16842804, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968894,
                2130968895, 2130968896, 2130968897, 2130968899, 2130968900, 2130968901, 2130968902, 2130968948,
                2130968970, 2130968979, 2130969046, 2130969123, 2130969350, 2130969382 };
        /**
         * The longest array, at 125 elements: two values below every band, then LayoutIds values
         * starting at a and ending at i8, the lowest and highest constants of that holder. Some
         * elements have no LayoutIds name, such as 2130969126, 2130969127 and 2130969136.
         * LayoutIds.n (2130968594) is skipped and appears in I8. Its positions need index values
         * up to 124, more than any other array holds.
         */
        public static final int[] e1 = { 16842839, 16842926, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585,
                2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593,
                2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
                2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
                2130968611, 2130968614, 2130968657, 2130968658, 2130968659, 2130968660, 2130968675, 2130968715,
                2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968740, 2130968741, 2130968762,
                2130968767, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814,
                2130968815, 2130968816, 2130968819, 2130968843, 2130968870, 2130968871, 2130968872, 2130968875,
                2130968877, 2130968904, 2130968905, 2130968907, 2130968908, 2130968909, 2130968998, 2130969014,
                2130969125, 2130969126, 2130969127, 2130969128, 2130969131, 2130969132, 2130969133, 2130969134,
                2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969204, 2130969205, 2130969206,
                2130969227, 2130969229, 2130969241, 2130969242, 2130969243, 2130969244, 2130969266, 2130969267,
                2130969268, 2130969269, 2130969286, 2130969287, 2130969318, 2130969361, 2130969362, 2130969363,
                2130969364, 2130969366, 2130969367, 2130969368, 2130969369, 2130969377, 2130969378, 2130969414,
                2130969415, 2130969416, 2130969417, 2130969437, 2130969452, 2130969453, 2130969454, 2130969455,
                2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461 };
        /**
         * Six LayoutIds values: a0, N2, O2, P2, Q2 and v3.
         */
        public static final int[] A3 = { 2130968685, 2130968924, 2130968927, 2130968928, 2130968929, 2130968994 };
        /**
         * Ten LayoutIds values, with z2 first and N4 last. The other eight come from the Q3–d4
         * stretch of that holder.
         */
        public static final int[] H3 = { 2130968910, 2130969030, 2130969032, 2130969034, 2130969035, 2130969039,
                2130969040, 2130969041, 2130969045, 2130969152 };
        /**
         * Four LayoutIds values: e0, f0, h0 and i0. g0, which lies between them, is the single
         * element of aa.
         */
        public static final int[] S3 = { 2130968705, 2130968706, 2130968708, 2130968709 };
        /**
         * One element, LayoutIds.M.
         */
        public static final int[] X3 = { 2130968661 };
        /**
         * Thirteen elements: 16843071 and 16843072, both below every band, then two consecutive
         * runs of LayoutIds values, K0 to P0 and V1 to Z1.
         */
        public static final int[] Z3 = { 16843071, 16843072, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748,
                2130968749, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840 };
        /**
         * Thirty-four elements, the second-longest array: five values below every band, then
         * twenty-nine named LayoutIds values from T0 (2130968764) up to q7 (2130969387).
         */
        public static final int[] n4 = { 16842804, 16842923, 16843039, 16843087, 16843237, 2130968764, 2130968765,
                2130968766, 2130968768, 2130968769, 2130968770, 2130968772, 2130968773, 2130968774, 2130968775,
                2130968776, 2130968777, 2130968782, 2130968783, 2130968784, 2130968795, 2130968796, 2130968797,
                2130968798, 2130968799, 2130968800, 2130968801, 2130968992, 2130969002, 2130969006, 2130969254,
                2130969274, 2130969379, 2130969387 };
        /**
         * Six LayoutIds values: S0, h1, i1, j1, L5 and M5.
         */
        public static final int[] W4 = { 2130968763, 2130968778, 2130968779, 2130968780, 2130969279, 2130969280 };
        /**
         * Sixteen LayoutIds values from z1 to M7, including the consecutive run G2 to M2
         * (2130968917 to 2130968923).
         */
        public static final int[] d5 = { 2130968805, 2130968806, 2130968841, 2130968917, 2130968918, 2130968919,
                2130968920, 2130968921, 2130968922, 2130968923, 2130969261, 2130969263, 2130969303, 2130969402,
                2130969403, 2130969413 };
        /**
         * Two consecutive LayoutIds values, k4 and l4.
         */
        public static final int[] u5 = { 2130969054, 2130969055 };
        /**
         * Five elements: three below every band, then LayoutIds.N and 2130969044. That last value
         * is in the LayoutIds band but has no constant there (c4 is 2130969043 and d4 is
         * 2130969045).
         */
        public static final int[] x5 = { 16843173, 16843551, 16844359, 2130968662, 2130969044 };
        /**
         * Four elements: 16843015, then 2130968735 (unnamed, between C0 and D0), then LayoutIds I0
         * and J0.
         */
        public static final int[] D5 = { 16843015, 2130968735, 2130968742, 2130968743 };
        /**
         * Two LayoutIds values, c4 and b6.
         */
        public static final int[] I5 = { 2130969043, 2130969302 };
        /**
         * Seven elements: 16842931, which is also found in E and s7, then LayoutIds h4, i4, j4,
         * m4, n4 and o4.
         */
        public static final int[] L5 = { 16842931, 2130969051, 2130969052, 2130969053, 2130969102, 2130969112,
                2130969113 };
        /**
         * Two LayoutIds values, n0 and o0. U7 begins with the same pair.
         */
        public static final int[] T5 = { 2130968718, 2130968719 };
        /**
         * Eight LayoutIds values spread across the band: P, Q, c0, B1, s2, m3, Q5 and s7.
         */
        public static final int[] W5 = { 2130968671, 2130968672, 2130968687, 2130968807, 2130968898, 2130968984,
                2130969285, 2130969393 };
        /**
         * Twenty-six elements, all in the LayoutIds band. They begin with a0, b0, j0 and z2. Next
         * comes a stretch from 2130968925 to 2130968942, where only R2 (2130968930) and S2
         * (2130968937) have names and O2 to Q2 are left out. It ends with t3, B3, L4, l5, v5, H5
         * and W7.
         */
        public static final int[] f6 = { 2130968685, 2130968686, 2130968714, 2130968910, 2130968925, 2130968926,
                2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937,
                2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968992, 2130969000, 2130969148,
                2130969231, 2130969254, 2130969274, 2130969436 };
        /**
         * One element, LayoutIds.d0.
         */
        public static final int[] G6 = { 2130968704 };
        /**
         * Two LayoutIds values, X3 and t4.
         */
        public static final int[] I6 = { 2130969037, 2130969124 };
        /**
         * Seven consecutive values, 2130968971 to 2130968977. The first six are LayoutIds c3 to
         * h3, and the last has no constant, since i3 is 2130968978.
         */
        public static final int[] L6 = { 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976,
                2130968977 };
        /**
         * Ten elements: five below every band, then LayoutIds a3, i3, j3, k3 and V7.
         */
        public static final int[] T6 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968969, 2130968978,
                2130968979, 2130968980, 2130969433 };
        /**
         * Three elements: two below every band, then LayoutIds.l3.
         */
        public static final int[] e7 = { 16843017, 16843264, 2130968982 };
        /**
         * Nine elements: five below every band, then LayoutIds o2, q2, M4 and G5.
         */
        public static final int[] i7 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968874, 2130968876,
                2130969151, 2130969273 };
        /**
         * Four elements, all below every band. The first, 16842931, also appears in E and L5.
         */
        public static final int[] s7 = { 16842931, 16842996, 16842997, 16843137 };
        /**
         * Two consecutive values, both below every band.
         */
        public static final int[] x7 = { 16843436, 16843437 };
        /**
         * Sixteen elements: four consecutive values below every band (16843191 to 16843194), then
         * LayoutIds a0, b0, d2, C3, E3, F3, G3, I3, J3, v5, d6 and e6.
         */
        public static final int[] A7 = { 16843191, 16843192, 16843193, 16843194, 2130968685, 2130968686, 2130968845,
                2130969001, 2130969003, 2130969004, 2130969005, 2130969007, 2130969008, 2130969254, 2130969304,
                2130969307 };
        /**
         * Two LayoutIds values, d6 and e6, the same pair that ends A7.
         */
        public static final int[] R7 = { 2130969304, 2130969307 };
        /**
         * Thirty-two named LayoutIds values, from n0 (2130968718) to p7 (2130969381). They include
         * a run of ten consecutive values, R6 to a7 (2130969351 to 2130969360), where the suffix-6
         * uppercase run flows into the suffix-7 lowercase run.
         */
        public static final int[] U7 = { 2130968718, 2130968719, 2130968771, 2130968781, 2130968785, 2130968808,
                2130968809, 2130968815, 2130968816, 2130968818, 2130968909, 2130968949, 2130969142, 2130969143,
                2130969183, 2130969262, 2130969282, 2130969342, 2130969351, 2130969352, 2130969353, 2130969354,
                2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969365, 2130969370,
                2130969371, 2130969381 };
        /**
         * Six elements, all below every band.
         */
        public static final int[] B8 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        /**
         * Twenty-three elements: thirteen below every band, then LayoutIds n, F, G, O, O1, I3, J3,
         * T4, F5 and R7.
         */
        public static final int[] I8 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968594, 2130968612, 2130968613, 2130968665,
                2130968829, 2130969007, 2130969008, 2130969186, 2130969272, 2130969418 };
        /**
         * Nine elements: seven below every band (16842926, then 16843052 to 16843057), then
         * LayoutIds k5 and f6.
         */
        public static final int[] g9 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969230, 2130969309 };
        /**
         * Twelve elements: three below every band, then LayoutIds z2, o3, Q3, R3, T3, V3, Y3, b4
         * and N4.
         */
        public static final int[] q9 = { 16842964, 16842973, 16843039, 2130968910, 2130968987, 2130969030, 2130969031,
                2130969033, 2130969035, 2130969038, 2130969041, 2130969152 };
        /**
         * Three elements: two below every band, then LayoutIds.U4.
         */
        public static final int[] D9 = { 16843126, 16843465, 2130969198 };
        /**
         * One element, LayoutIds.W5.
         */
        public static final int[] H9 = { 2130969297 };
        /**
         * Two LayoutIds values, V4 and Y4.
         */
        public static final int[] J9 = { 2130969200, 2130969203 };
        /**
         * Eleven elements: two below every band, then the five consecutive LayoutIds values T2 to
         * X2, then g4, u5, P5 and V5.
         */
        public static final int[] M9 = { 16842948, 16842993, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947,
                2130969050, 2130969253, 2130969284, 2130969295 };
        /**
         * One element, LayoutIds.O3.
         */
        public static final int[] Y9 = { 2130969028 };
        /**
         * One element, LayoutIds.g0, the value that lies between the elements of S3.
         */
        public static final int[] aa = { 2130968707 };
        /**
         * Seventeen elements: four below every band, then LayoutIds p1, N1, j2, n3, K3, f4, o5,
         * p5, z5, A5, g6, l6 and Y7.
         */
        public static final int[] ca = { 16842970, 16843039, 16843296, 16843364, 2130968795, 2130968820, 2130968864,
                2130968985, 2130969009, 2130969047, 2130969238, 2130969239, 2130969264, 2130969265, 2130969310,
                2130969315, 2130969443 };
        /**
         * Two consecutive LayoutIds values, N5 and O5.
         */
        public static final int[] ua = { 2130969282, 2130969283 };
        /**
         * Three elements: 16843039, which also appears in n4, q9 and ca, then LayoutIds z2 and J4.
         */
        public static final int[] xa = { 16843039, 2130968910, 2130969145 };
        /**
         * Five elements: four below every band, then LayoutIds.i5.
         */
        public static final int[] Ba = { 16842930, 16843126, 16843131, 16843362, 2130969228 };
        /**
         * Fourteen elements: three below every band, then LayoutIds I5, T5, m6, n6, p6, t7, u7,
         * v7, S7, T7 and U7.
         */
        public static final int[] Ha = { 16843044, 16843045, 16843074, 2130969276, 2130969288, 2130969316, 2130969317,
                2130969319, 2130969394, 2130969395, 2130969396, 2130969422, 2130969423, 2130969424 };
        /**
         * Three elements, all below every band.
         */
        public static final int[] Wa = { 16842754, 16842994, 16843087 };
        /**
         * Twenty-five LayoutIds values, q6 through P6 (2130969320 to 2130969345), except M6
         * (2130969342), which appears in U7.
         */
        public static final int[] ab = { 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
                2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
                2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
                2130969343, 2130969344, 2130969345 };
        /**
         * Sixteen elements: twelve below every band, then LayoutIds b3, j3, Q6 and the unnamed
         * 2130969382 (p7 is 2130969381). All four of these band values also appear in I0.
         */
        public static final int[] Ab = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130968970, 2130968979, 2130969350, 2130969382 };
        /**
         * Twenty-eight elements: two below every band, then twenty-six LayoutIds values in runs of
         * consecutive values: p0 to x0, e2 to h2, C2 and D2, q3 to s3, w3 to y3, and c5 to g5.
         */
        public static final int[] Rb = { 16842906, 16843088, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724,
                2130968725, 2130968726, 2130968727, 2130968728, 2130968846, 2130968847, 2130968848, 2130968849,
                2130968913, 2130968914, 2130968989, 2130968990, 2130968991, 2130968995, 2130968996, 2130968997,
                2130969207, 2130969208, 2130969209, 2130969210, 2130969211 };
        /**
         * Three elements: 16842804, then the consecutive LayoutIds values A2 and B2.
         */
        public static final int[] uc = { 16842804, 2130968911, 2130968912 };
        /**
         * Thirty elements: two below every band, then LayoutIds D0, x1, y1, P1 to U1, F4, G4, K4,
         * N4, P4, Q4, i5, h6, i6, j6, B7, and D7 to K7.
         */
        public static final int[] yc = { 16842927, 16843072, 2130968736, 2130968803, 2130968804, 2130968830, 2130968831,
                2130968832, 2130968833, 2130968834, 2130968835, 2130969140, 2130969141, 2130969146, 2130969152,
                2130969180, 2130969181, 2130969228, 2130969311, 2130969312, 2130969313, 2130969402, 2130969404,
                2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411 };
        /**
         * Five elements: two below every band, then LayoutIds W4, X4 and r7.
         */
        public static final int[] dd = { 16842752, 16842970, 2130969201, 2130969202, 2130969392 };
        /**
         * Three elements: 16842964, then the consecutive LayoutIds values a0 and b0.
         */
        public static final int[] jd = { 16842964, 2130968685, 2130968686 };
        /**
         * Three elements, all below every band, with 16842994 and 16842995 consecutive. The same
         * 16842994 opens S.
         */
        public static final int[] nd = { 16842960, 16842994, 16842995 };
    }

}
