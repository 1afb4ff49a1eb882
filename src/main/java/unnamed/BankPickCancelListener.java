package unnamed;

/**
 * Cancel button of the withdraw bank list. It only dismisses, so the current bank stays.
 */
class BankPickCancelListener extends CancelClickListener {

	BankPickCancelListener(WithdrawPage withdrawPage) {
		super(withdrawPage);
	}
}
