package app.dialog;

/**
 * An adapter for a list of {@link MonthView} items.
 */
public class MonthAdapterImpl extends MonthAdapter {

    public MonthAdapterImpl(DatePickerController controller) {
        super(controller);
    }

}
