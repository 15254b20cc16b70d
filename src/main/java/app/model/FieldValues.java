/*
 * Plain mutable holder for two string values, set directly or through setters.
 */
package app.model;

public class FieldValues {
    public String first;
    public String second;
    public FieldValues(){

    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
