package talraLix;

/** The server clock, as the billing helper reads it. */
class ValteVio_2 {
    static galsafen.bj44e32_retree_2 irT8jdM_retree() {
        return galsafen.bj44e32_retree_2.FJS4dKM_retree();
    }
}
