/*
 * Reacts to player events for catch-up playback on behalf of a CatchupPlayerActivity, reading and
 * writing that activity's player and mediaSource fields. Only c0 and n carry their own logic;
 * every other callback passes its arguments, with this listener first, to a static helper on
 * z3.b1_2 or z3.a1_2. n restarts playback of the same streamUrl, so the activity must already hold
 * a player that casts to z3.l1_2 and a sourceConfig before that callback fires.
 */
package app.ui;

import android.net.Uri;
import android.util.Log;

import com.synolix.orplayer.CatchupPlayerActivity;

import java.util.List;

import protection.strings.core.crypto.runtime.decoding.StringDecoder;

// Player listener for catch-up playback; n() rebuilds the media source from the stream URL and prepares the player again.
public class CatchupPlayerListener implements z3.z0_2.e_2 {
    /**
     * Activity whose player, mediaSource, buildMediaSource and sourceConfig are used on each
     * restart; the listener keeps no player state of its own.
     */
    public final CatchupPlayerActivity activity;
    /**
     * URL given at construction and parsed again on every n() call, so each restart plays the same
     * stream.
     */
    public final String streamUrl;

    public CatchupPlayerListener(CatchupPlayerActivity activity, String streamUrl) {
        this.activity = activity;
        this.streamUrl = streamUrl;
    }

    @Override
    public void c0(z3.y0_2 error) {
        Log.v(StringDecoder.StringDecryptor("ScKit-ea426355604d6b8d3482c3643abe29fa", "ScKit-da1bf25a69cb4ad8"), StringDecoder.StringDecryptor("ScKit-49d5aee89c899a9622347df4baa4a6b0a66e46876627f40eb86b1223299e9b6dac8bc2648fd6154d933da662d36d0bbc", "ScKit-da1bf25a69cb4ad8"));
    }

    @Override
    public void n(z3.w0_2 state) {
        Log.v(StringDecoder.StringDecryptor("ScKit-ea426355604d6b8d3482c3643abe29fa", "ScKit-da1bf25a69cb4ad8"), StringDecoder.StringDecryptor("ScKit-f39d5306a80ff8d3485d43018ac78d9771bf66e876f8526c326e1bb9b650a118", "ScKit-da1bf25a69cb4ad8"));
        ((z3.l1_2) activity.player).k0();
        // The new source is stored on the activity first, so activity.mediaSource and the source
        // handed to the player are the same object.
        activity.mediaSource = activity.buildMediaSource(Uri.parse(streamUrl), activity.sourceConfig);
        ((z3.l1_2) activity.player).g0(activity.mediaSource);
        ((z3.l1_2) activity.player).prepare();
    }

    /**
     * From here to the end, each override forwards its arguments unchanged to a static helper with
     * this listener as the first argument; changing behaviour for one event means replacing its
     * forwarding line.
     */
    @Override public void v(z3.z0_2.b_2 availableCommands) { z3.b1_2.a(this, availableCommands); }
    @Override public void u(z3.z0_2 player, z3.z0_2.d_2 events) { z3.b1_2.e(this, player, events); }
    @Override public void t(boolean isPlaying) { z3.b1_2.f(this, isPlaying); }
    @Override public void X(boolean playWhenReady, int playbackState) { z3.b1_2.k(this, playWhenReady, playbackState); }
    @Override public void M(boolean playWhenReady, int reason) { z3.a1_2.k(this, playWhenReady, reason); }
    @Override public void i(int playbackState) { z3.b1_2.n(this, playbackState); }
    @Override public void e() { z3.b1_2.r(this); }
    @Override public void k(int reason) { z3.a1_2.l(this, reason); }
    @Override public void K(int playbackSuppressionReason, boolean firstTime) { z3.b1_2.d(this, playbackSuppressionReason, firstTime); }
    @Override public void I(z3.w0_2 error) { z3.b1_2.p(this, error); }
    @Override public void d(c6.q_2 videoSize) { z3.b1_2.y(this, videoSize); }
    @Override public void e0(int width, int height) { z3.b1_2.v(this, width, height); }
    @Override public void k0(boolean shuffleModeEnabled) { z3.b1_2.g(this, shuffleModeEnabled); }
    @Override public void A(z3.n_2 metadata) { z3.b1_2.c(this, metadata); }
    @Override public void a(boolean isLoading) { z3.b1_2.u(this, isLoading); }
    @Override public void z(int repeatMode) { z3.b1_2.m(this, repeatMode); }
    @Override public void N(z3.m0_2 playbackParameters) { z3.b1_2.i(this, playbackParameters); }
    @Override public void Q(z3.p1_2 timeline, int reason) { z3.b1_2.w(this, timeline, reason); }
    @Override public void U(z3.z0_2.f_2 oldPosition, z3.z0_2.f_2 newPosition, int reason) { z3.b1_2.q(this, oldPosition, newPosition, reason); }

    @Override public void onRepeatModeChanged(int repeatMode) { z3.b1_2.s(this, repeatMode); }
    @Override public void D(boolean shuffleMode) { z3.b1_2.t(this, shuffleMode); }
    @Override public void g(List list) { z3.b1_2.b(this, list); }
    @Override public void B(z3.q1_2 tracks) { z3.b1_2.x(this, tracks); }
    @Override public void y(float volume) { z3.b1_2.z(this, volume); }
    @Override public void j(boolean skipSilence) { z3.a1_2.d(this, skipSilence); }
    @Override public void H(z3.l0_2 mediaItem, int reason) { z3.b1_2.h(this, mediaItem, reason); }
    @Override public void c(u4.a_2 cue) { z3.b1_2.j(this, cue); }

    @Override public void b() { z3.a1_2.o(this); }
    @Override public void d0(d5.q0_2 trackGroups, x5.k_2 trackSelectionArray) { z3.a1_2.s(this, trackGroups, trackSelectionArray); }
    @Override public void m(x5.m_2 params) { z3.a1_2.r(this, params); }
}
