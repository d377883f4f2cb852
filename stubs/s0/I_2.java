package s0;

import java.util.List;

/**
 * Stand-in for media3 Player.Listener: every callback is a no-op by default. The app acts on r(int) (playback
 * state: 1 idle, 2 buffering, 3 ready, 4 ended) and G(E_2) (player error).
 */
public interface I_2 {
	default void A(int value) {}
	default void B() {}
	default void C(boolean value) {}
	default void D(List list) {}
	default void E(H_2 value) {}
	default void F(int value, boolean flag) {}
	default void G(E_2 error) {}
	default void H(int reason, J_2 previous, J_2 current) {}
	default void I(G_2 value) {}
	default void J(int first, int second) {}
	default void L(E_2 error) {}
	default void M(boolean value) {}
	default void b(int value) {}
	default void f(b0_2 value) {}
	default void g(X_2 value) {}
	default void h(boolean value) {}
	default void j(F_2 value) {}
	default void o(int value, boolean flag) {}
	default void p(float value) {}
	default void q(int value) {}
	default void r(int state) {}
	default void s(V_2 value) {}
	default void u(z_2 value) {}
	default void v(boolean value) {}
	default void w(int value) {}
	default void x(x_2 item, int reason) {}
	default void y(B_2 value) {}
	default void z(u0.c_2 value) {}
}
