/*
 * Compose building blocks for a panel. Panel records which of its ten arguments changed, skips
 * when none did, and otherwise hosts its content in z.c_2.a, along with a coroutine scope
 * remembered across recompositions. PanelAction adds input and semantics modifiers only when
 * visible and remembers its draw lambda until progress or color changes. rememberPanelState
 * creates the D0_2 state through X1.t_2.Q with a saver and a factory, both built from K_2.d. Size
 * constants and an animation spec sit alongside these.
 */
package app.ui4;

import N.A0_2;

import N.C0_2;

import N.D0_2;

import N.E0_2;

import N.K_2;

import N.W_2;

import N.x0_2;

import N.y0_2;

import N.z0_2;

public abstract class PanelDefaults {
    public static final float HeaderHeight = 56;
    /**
     * CollapsedHeight is defined as HeaderHeight, so the two stay equal if HeaderHeight is
     * changed.
     */
    public static final float CollapsedHeight = HeaderHeight;
    public static final float MaxHeight = 400;
    public static final s.x0_2 AnimationSpec = new s.x0_2(256, null, 6);

    public static final void Panel(kotlin.jvm.functions.Function3 panelContent, h0.r_2 modifier, D0_2 state, boolean enabled, graphics.K_2 brush, float elevation, long panelColor, long contentColor, long overlayColor, d0.d_2 content, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(1305806945);
        // Each argument has a 3-bit slot in changed and dirty. For argument i the mask is 6<<(3i),
        // 4<<(3i) means changed and 2<<(3i) means unchanged. For example, a changed modifier (slot
        // 1) adds 32. Bits already set by the caller are kept rather than re-checked.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(panelContent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(state) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(brush) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(elevation) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(panelColor) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(contentColor) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changed(overlayColor) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // 306783378 is the sum of the "unchanged" bits 2<<(3i) for all ten slots, and the mask
        // also includes bit 0. The body is skipped only when every argument reported unchanged,
        // bit 0 is clear and the composer allows skipping.
        if ((dirty & 306783379) != 306783378 || !composer.getSkipping()) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the defaults group is
            // skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The value from V.b_2.m is created on the first composition only, then reused as the
            // same CoroutineScope on every recomposition at this call site.
            Object remembered = composer.rememberedValue();
            if (remembered == V.k_2.a) {
                remembered = V.b_2.m(composer);
                composer.updateRememberedValue(remembered);
            }
            z.c_2.a(modifier.c(androidx.compose.foundation.layout.c_2.c), null, false, d0.e_2.e(816674999, new x0_2(state, enabled, (kotlinx.coroutines.CoroutineScope) remembered, overlayColor, brush, panelColor, contentColor, elevation, content, panelContent), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope re-runs Panel through y0_2 with the same arguments and the original
        // changed flags.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new y0_2(panelContent, modifier, state, enabled, brush, elevation, panelColor, contentColor, overlayColor, content, changed));
        }
    }

    public static final void PanelAction(boolean visible, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 progress, long color, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1983403750);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(callback) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(progress) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the "unchanged" bits of the four slots.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            String description = J2.f.K(1, composer);
            Object empty = V.k_2.a;
            h0.r_2 modifier = h0.o_2.a;
            // Input and semantics modifiers are attached only when visible. The empty replace
            // group in the else branch keeps the group structure the same in both branches.
            if (visible) {
                composer.startReplaceGroup(487534424);
                // (dirty & 112) == 32 means the callback slot reported changed, so the A0_2
                // handler is rebuilt only then or on the first composition.
                boolean callbackChanged = (dirty & 112) == 32;
                Object remembered = composer.rememberedValue();
                if (callbackChanged || remembered == empty) {
                    A0_2 gesture = new A0_2(callback, null);
                    composer.updateRememberedValue(gesture);
                    remembered = gesture;
                }
                h0.r_2 inputModifier = z0.x_2.b(modifier, callback, (kotlin.jvm.functions.Function2) remembered);
                // The semantics lambda is rebuilt when the description string or the callback
                // changes.
                boolean semanticsChanged = composer.changed(description) | ((dirty & 112) == 32);
                Object rememberedSemantics = composer.rememberedValue();
                if (semanticsChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new B2.L_2(22, description, callback);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                modifier = N0.k_2.a(inputModifier, true, (kotlin.jvm.functions.Function1) rememberedSemantics);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(487858498);
                composer.endReplaceGroup();
            }
            h0.r_2 sizedModifier = androidx.compose.foundation.layout.c_2.c.c(modifier);
            Object rememberedDraw = composer.rememberedValue();
            // The draw lambda is rebuilt when color (2048 in slot mask 7168) or progress (256 in
            // slot mask 896) reported changed, or when nothing is remembered yet.
            if ((((dirty & 7168) == 2048) | ((dirty & 896) == 256)) || rememberedDraw == empty) {
                rememberedDraw = new I.L_2(progress, 1, color);
                composer.updateRememberedValue(rememberedDraw);
            }
            q1.e_2.b(sizedModifier, (kotlin.jvm.functions.Function1) rememberedDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new z0_2(visible, callback, progress, color, changed));
        }
    }

    public static final D0_2 rememberPanelState(androidx.compose.runtime.Composer composer) {
        E0_2 closed = E0_2.Closed;
        K_2 confirm = K_2.d;
        Object[] inputs = new Object[0];
        J2.e_2 defaultSaver = e0.l_2.a;
        W_2 restorer = W_2.m;
        // The saver pairs W_2.m with C0_2(0, K_2.d); the factory below is remembered and rebuilt
        // only when K_2.d compares as changed.
        J2.e_2 saver = new J2.e_2(7, restorer, new C0_2(0, confirm));
        boolean confirmChanged = composer.changed(confirm);
        Object remembered = composer.rememberedValue();
        if (confirmChanged || remembered == V.k_2.a) {
            remembered = new F0.h0_2(confirm);
            composer.updateRememberedValue(remembered);
        }
        // With an empty inputs array, X1.t_2.Q receives no extra keys, and its result is cast to
        // D0_2.
        return (D0_2) X1.t_2.Q(inputs, saver, (kotlin.jvm.functions.Function0) remembered, composer, 0, 4);
    }
}
