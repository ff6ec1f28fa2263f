/*
 * Represents a 3x3 projective transform and builds the transforms between quadrilaterals.
 * squareToQuad maps the unit-square corners (0,0), (1,0), (1,1) and (0,1) onto quad corners 0 to
 * 3. mapQuadToQuad chains the inverse of one such mapping with another, so that each source corner
 * lands on the matching destination corner.
 */
package geometry;

public final class Transform3 {
    /**
     * mRC is row R, column C. A point (u, v) maps to ((m00·u + m01·v + m02) / w, (m10·u + m11·v +
     * m12) / w), where w = m20·u + m21·v + m22.
     */
    public final float m00, m10, m20;
    public final float m01, m11, m21;
    public final float m02, m12, m22;

    /**
     * The arguments come row by row (m00, m01, m02, then m10, and so on), although the fields are
     * declared column by column.
     */
    public Transform3(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
        this.m00 = m00;
        this.m10 = m10;
        this.m20 = m20;
        this.m01 = m01;
        this.m11 = m11;
        this.m21 = m21;
        this.m02 = m02;
        this.m12 = m12;
        this.m22 = m22;
    }

    // Maps the unit square onto the quadrilateral (x0,y0), (x1,y1), (x2,y2), (x3,y3).
    public static Transform3 squareToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        Transform3 nml;
        // dx and dy are both zero when the quad is a parallelogram. For example, (0,0), (2,0),
        // (2,1), (0,1) gives dx = dy = 0, and the affine matrix scales x by 2.
        float dx = x0 - x1 + x2 - x3;
        float dy = y0 - y1 + y2 - y3;
        if (dx == 0.0f && dy == 0.0f) {
            // Parallelogram: the mapping is affine.
            nml = new Transform3(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f);
        } else {
            float dx3 = x1 - x2;
            float dx4 = x3 - x2;
            float dy3 = y1 - y2;
            float dy4 = y3 - y2;
            // If corners 1, 2 and 3 are collinear, inv is 0, and the float divisions below yield
            // infinity or NaN instead of throwing.
            float inv = dx3 * dy4 - dx4 * dy3;

            // These become m20 and m21. With w = 1 + m20 at (1,0), the x entry (m20·x1 + x1 - x0 +
            // x0) / w comes out as x1, and (0,1) reaches corner 3 the same way.
            float mapOP_ofx = (dx * dy4 - dx4 * dy) / inv;
            float mapOP_ofy = (dx3 * dy - dx * dy3) / inv;

            nml = new Transform3(
                    mapOP_ofx * x1 + (x1 - x0),
                    mapOP_ofy * x3 + (x3 - x0),
                    x0,
                    mapOP_ofx * y1 + (y1 - y0),
                    mapOP_ofy * y3 + (y3 - y0),
                    y0,
                    mapOP_ofx,
                    mapOP_ofy,
                    1.0f
            );
        }
        return nml;
    }

    /**
     * Takes the four source corners and then the four destination corners, each as x then y.
     * Example: a source of (0,0), (1,0), (1,1), (0,1) makes mapSO and its adjoint the identity, so
     * the result equals the destination mapping.
     */
    public static Transform3 mapQuadToQuad(float i00, float i01, float i10, float i11, float i20, float i21, float i30, float i31, float o00, float o01, float o10, float o11, float o20, float o21, float o30, float o31) {
        Transform3 mapSO = Transform3.squareToQuad(i00, i01, i10, i11, i20, i21, i30, i31);
        // Adjoint of the source mapping (its inverse up to scale).
        float se11_22 = mapSO.m11 * mapSO.m22;
        float se21_12 = mapSO.m21 * mapSO.m12;
        float se21_02 = mapSO.m21 * mapSO.m02;
        float se01_22 = mapSO.m01 * mapSO.m22;
        float se01_12 = mapSO.m01 * mapSO.m12;
        float se11_02 = mapSO.m11 * mapSO.m02;
        float im00 = se11_22 - se21_12;
        float im01 = se21_02 - se01_22;
        float im02 = se01_12 - se11_02;
        float se20_12 = mapSO.m20 * mapSO.m12;
        float se10_22 = mapSO.m10 * mapSO.m22;
        float se10_02 = mapSO.m10 * mapSO.m02;
        float se20_02 = mapSO.m20 * mapSO.m02;
        float se00_22 = mapSO.m00 * mapSO.m22;
        float se00_12 = mapSO.m00 * mapSO.m12;
        float im10 = se20_12 - se10_22;
        float im11 = se00_22 - se20_02;
        float im12 = se10_02 - se00_12;
        float se00_11 = mapSO.m00 * mapSO.m11;
        float se01_10 = mapSO.m01 * mapSO.m10;
        float se00_21 = mapSO.m00 * mapSO.m21;
        float im20 = mapSO.m10 * mapSO.m21 - mapSO.m20 * mapSO.m11;
        float im21 = mapSO.m20 * mapSO.m01 - se00_21;
        float im22 = se00_11 - se01_10;
        Transform3 mapOD = Transform3.squareToQuad(o00, o01, o10, o11, o20, o21, o30, o31);
        // This is the product of mapOD and the adjoint. The adjoint's missing determinant factor
        // only scales w and cancels on division. Each entry (r, c) is row r of mapOD dotted with
        // column c of the adjoint.
        return new Transform3(
                mapOD.m00 * im00 + mapOD.m01 * im10 + mapOD.m02 * im20,
                mapOD.m00 * im01 + mapOD.m01 * im11 + mapOD.m02 * im21,
                mapOD.m00 * im02 + mapOD.m01 * im12 + mapOD.m02 * im22,
                mapOD.m10 * im00 + mapOD.m11 * im10 + mapOD.m12 * im20,
                mapOD.m10 * im01 + mapOD.m11 * im11 + mapOD.m12 * im21,
                mapOD.m10 * im02 + mapOD.m11 * im12 + mapOD.m12 * im22,
                im00 * mapOD.m20 + im10 * mapOD.m21 + im20 * mapOD.m22,
                im01 * mapOD.m20 + im11 * mapOD.m21 + im21 * mapOD.m22,
                mapOD.m20 * im02 + mapOD.m21 * im12 + mapOD.m22 * im22
        );
    }
}
