package app.defect.ui;

import bh.g_2;

import bridevex.BrideVexUIModel;

import z3.v_2;

/**
 * Stateless, so the one shared INSTANCE serves every list.
 */
public final class BrideVexDiffCallback extends v_2 {
    public static final BrideVexDiffCallback INSTANCE = new BrideVexDiffCallback();

    /**
     * Both checks compare the whole models with the same equality, so they never give different
     * answers. Any other type passed in throws ClassCastException.
     */
    @Override
    public final boolean a(Object brideVexUIModel, Object brideVexUIModel2) {
        return g_2.f((BrideVexUIModel) brideVexUIModel, (BrideVexUIModel) brideVexUIModel2);
    }

    @Override
    public final boolean b(Object brideVexUIModel, Object brideVexUIModel2) {
        return g_2.f((BrideVexUIModel) brideVexUIModel, (BrideVexUIModel) brideVexUIModel2);
    }
}
