/*
 * Joins fragments of several string arrays into one string, dropping the last character of each
 * fragment. getAwesomeString reverses list2 in place through Updater, then feeds groups of arrays,
 * including Updater's shared static list6, to generateStringFromList.
 */
package hqt.apps.pokekit.billing;

public class Generator {
    private int skipIndex = 4;
    public String[] list1 = new String[]{"MIIB3", "IjANBgf", "kqhkie"};
    public String[] list2;
    public String[] list3 = new String[]{"M9NJRd", "IVdhRPR2", "2IzvtrO9hx", "098cufsV6F", "WVtQYAqCsa6C", "pAJA+qfHSld"};
    public String[] list4 = new String[]{"ro4mS53Vp", "BIK6I9gm", "qbaheX/2kNU8t", "L1Im3BdB57pusrtv", "WyFGUZ9dXd", "LpYDFJyRfof", "o0Glsf2A4O04yd"};
    public String[] list5;
    public String[] list7 = new String[]{"2oTUNvjsYX0Jv", "2w/RxVCY+YLoW88cnYsb", "wLC5AdSLo8wPcurt", "nXjTXRkZ0XnCsE7t", "87BIyUK7lm4Cd0x27m"};
    public String[] list8 = new String[]{"jYUOUxbWHzo", "qnC5vl3Ghmp8xi", "Y+idwDqqryCKEVZIv", "RKpr8eycLy2c", "6OoJYiQIDAQAB9"};

    public Generator() {
        this.list5 = new String[]{"Y+YLoW88cn", "Im3BdB57pusr", "34vdydkr", "60Q8AM3"};
        this.list2 = new String[]{"EAkVYhypJX", "IIBCgKCAQE", "OCAQ8AMC", "AQEFAAE", "G9w0Bc"};
    }

    public String getAwesomeString() {
        // Three reversals leave list2 reversed against its order before this call, so successive
        // calls on one instance see its fragments in alternating order.
        update();
        update();
        update();
        String s1 = generateStringFromList(this.list1, this.list2, this.list3, this.list4,
                this.list5);
        String s4 = generateStringFromList(this.list2, this.list8, this.list3, this.list5);
        String s2 = generateStringFromList(Updater.list6, this.list7, this.list8);
        int lenght = (s1 + s2).length();
        // Cutting to the length of s1 plus s2 yields exactly s1 followed by s2.
        return (s1 + s2 + s4).substring(0, lenght);
    }

    private void update() {
        Updater.update(this.list2);
    }

    private String generateStringFromList(String[]... lists) {
        StringBuilder stringBuilder = new StringBuilder();
        int count = 0;
        for (String[] list : lists) {
            // The argument at zero-based position skipIndex is left out, so in the five-array call
            // list5 contributes nothing.
            if (!(count == this.skipIndex)) {
                for (String s : list) {
                    // An element "abc" adds "ab"; an empty element makes substring throw.
                    stringBuilder.append(s.substring(0, s.length() - 1));
                }
            }
            count++;
        }
        return stringBuilder.toString();
    }
}
