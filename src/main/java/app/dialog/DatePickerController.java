package app.dialog;

/**
 * The date picker library's controller type, as its month views take it.
 */
public interface DatePickerController extends com.wdullaer.materialdatetimepicker.date.DatePickerController {
}
