/*
 * Nullable integer getters and setters for a field's default, maximum, minimum and step values.
 */
package app.schedule;

public interface IntegerFields {
    Integer getDefault();

    Integer getMax();

    Integer getMin();

    Integer getStep();

    void setDefault(Integer num);

    void setMax(Integer num);

    void setMin(Integer num);

    void setStep(Integer num);
}
