// Stand-in for the misc mediation SDK's GSpace listener (AL9qYTm_retree.AJBW46h_retree_2): one event, as JSON text.
package AL9qYTm_retree;

public interface AJBW46h_retree_2 {
    void galsafen(String event);
}
