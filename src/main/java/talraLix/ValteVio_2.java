package talraLix;

/** The server clock (galsafen.bj44e32_retree_2) under the name the billing helper calls. */
class ValteVio_2 {
    static galsafen.bj44e32_retree_2 irT8jdM_retree() {
        return galsafen.bj44e32_retree_2.FJS4dKM_retree();
    }
}
