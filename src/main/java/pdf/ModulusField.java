package pdf;

import app.dao.DoneSchemeDaoOrModulusPoly;

/** Arithmetic modulo 929, the field of the PDF417 error-correction code. */
public final class ModulusField {
    public static final int MODULUS = 929;

    public final DoneSchemeDaoOrModulusPoly zero = new DoneSchemeDaoOrModulusPoly(this, new int[]{0});

    public int add(int a, int b) {
        return (a + b) % MODULUS;
    }

    public int multiply(int a, int b) {
        return (int) ((long) a * b % MODULUS);
    }
}
