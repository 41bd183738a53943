/*
 * Zero-argument lambda that runs one of three passes over the a11 wrapper, chosen by mode: mode 0
 * walks the layout node's children around a call to A0().b(), mode 1 hands M to e, and any other
 * mode places the node through a placement scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutPassTask extends kotlin.jvm.internal.Lambda implements rb0 {
    public final byte mode;
    public final a11 node;

    public LayoutPassTask(a11 nodeWrapper, byte b) {
        super(0);
        this.mode = b;
        this.node = nodeWrapper;
    }

    @Override
    public final Object a() {
        byte b = this.mode;
        Object unit = vh2.a;
        a11 nodeWrapper = this.node;
        switch (b) {
            case 0:
                bo0 nodeHolder = nodeWrapper.q;
                int index = 0;
                nodeHolder.i = 0;
                e71 children = nodeHolder.a.z();
                Object[] elements = children.l;
                int size = children.n;
                // Saves each child's t into s and resets t to Integer.MAX_VALUE before the pass; s
                // is what the check after A0().b() compares against child.v().
                for (int i = 0; i < size; i++) {
                    a11 childWrapper = ((xn0) elements[i]).R.p;
                    childWrapper.s = childWrapper.t;
                    childWrapper.t = Integer.MAX_VALUE;
                    childWrapper.E = false;
                    if (childWrapper.w == vn0.InLayoutBlock) {
                        childWrapper.w = vn0.NotUsed;
                    }
                }
                xn0 layoutNode = nodeHolder.a;
                xn0 layoutNode2 = nodeHolder.a;
                e71 children2 = layoutNode.z();
                Object[] elements2 = children2.l;
                int size2 = children2.n;
                for (int i = 0; i < size2; i++) {
                    ((xn0) elements2[i]).R.p.I.d = false;
                }
                // The v flag on the n() list entries is raised only for the duration of A0().b()
                // and cleared right after, and only when o().v is set.
                if (nodeWrapper.o().v) {
                    m61 list = (m61) layoutNode2.n();
                    int count = ((e71) list.m).n;
                    for (int i = 0; i < count; i++) {
                        ((xn0) list.get(i)).Q.d.v = true;
                    }
                }
                nodeWrapper.o().A0().b();
                if (nodeWrapper.o().v) {
                    m61 list = (m61) layoutNode2.n();
                    int count = ((e71) list.m).n;
                    for (int i = 0; i < count; i++) {
                        ((xn0) list.get(i)).Q.d.v = false;
                    }
                }
                e71 children3 = layoutNode2.z();
                Object[] elements3 = children3.l;
                int size3 = children3.n;
                // A child whose saved s differs from v() triggers O() and C() on the parent; if
                // v() is still Integer.MAX_VALUE, q0(false) runs on its lookahead delegate when c
                // or on2.B holds, then r0 runs on p.
                for (int i = 0; i < size3; i++) {
                    xn0 child = (xn0) elements3[i];
                    bo0 childHolder = child.R;
                    if (childHolder.p.s != child.v()) {
                        layoutNode2.O();
                        layoutNode2.C();
                        if (child.v() == Integer.MAX_VALUE) {
                            if (childHolder.c || on2.B(child)) {
                                hv0 lookaheadDelegate = childHolder.q;
                                lookaheadDelegate.getClass();
                                lookaheadDelegate.q0(false);
                            }
                            childHolder.p.r0();
                        }
                    }
                }
                e71 children4 = layoutNode2.z();
                Object[] elements4 = children4.l;
                int size4 = children4.n;
                // index is still 0 from its declaration, so this last loop covers every child,
                // copying d into e.
                for (; index < size4; index++) {
                    yn0 measureState = ((xn0) elements4[index]).R.p.I;
                    measureState.e = measureState.d;
                }
                return unit;
            case 1:
                nodeWrapper.q.a().e(nodeWrapper.M);
                return unit;
            default:
                bo0 nodeHolder3 = nodeWrapper.q;
                bv0 coordinator = nodeHolder3.a().B;
                // Uses the coordinator's w when B exists, otherwise the placement scope of the
                // owner found through ao0.a.
                di1 placementScope = coordinator != null ? coordinator.w : ((g5) ao0.a(nodeHolder3.a)).getPlacementScope();
                Function1 function1 = nodeWrapper.R;
                // Both branches call f and then k0 with offset vj0.c(S, p) and rotation T; they
                // differ only in the last argument, which equals R either way because R is null in
                // the first branch.
                if (function1 == null) {
                    ei1 step = nodeHolder3.a();
                    long j = nodeWrapper.S;
                    float f = nodeWrapper.T;
                    placementScope.f(step);
                    step.k0(vj0.c(j, step.p), f, null);
                } else {
                    ei1 step2 = nodeHolder3.a();
                    long j2 = nodeWrapper.S;
                    float f2 = nodeWrapper.T;
                    placementScope.f(step2);
                    step2.k0(vj0.c(j2, step2.p), f2, function1);
                }
                return unit;
        }
    }
}
