package pdf;

import com.just.agentweb.k0_2;

/** Arithmetic modulo 929, the field of the PDF417 error-correction code. */
public final class ModulusField {
    public static final int MODULUS = 929;

    public final k0_2 zero = new k0_2(this, new int[]{0});

    public int add(int a, int b) {
        return (a + b) % MODULUS;
    }

    public int multiply(int a, int b) {
        return (int) ((long) a * b % MODULUS);
    }
}
