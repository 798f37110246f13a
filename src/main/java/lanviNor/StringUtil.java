/*
 * Treats null, empty, and text that trim reduces to empty as blank.
 */
package lanviNor;

public class StringUtil{

    public static boolean isBlank(String s){
        return s == null || "".equals(s.trim()) ;
    }
}
