/*
 * Turns a date into one string, "Sunday%Season%Occasion". The Sunday part names the Coptic week
 * and month on Sundays and is empty on other days. The season comes from the day's distance to the
 * Easter of the date's Gregorian year, and falls back to a check on the Coptic date. The occasion
 * is looked up in the feast table of the shared OccasionEvaluatorTest.
 */
package api;

import org.threeten.extra.chrono.CopticDate;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;

// A date's "Sunday%Season%Occasion", which CurrentSeasonInterpreter splits.
public class SesasonEvaluatorTest {

	private static final String[] WEEKS = {"FIRST", "SECOND", "THIRD", "FOURTH", "FIFTH"};
	private static final String[] MONTHS = {"TOUT", "BABA", "HATOUR", "KIAHK", "TOUBA", "AMSHIR",
			"BARAMHAT", "BARAMOUDA", "BASHANS", "PAONA", "EPEP", "MESRA", "NASIE"};

	private final LocalDate date;
	private final OccasionEvaluatorTest oet;

	public SesasonEvaluatorTest(LocalDate date, OccasionEvaluatorTest oet) {
		this.date = date;
		this.oet = oet;
	}

	public String getCurrentSeason() {
		CopticDate coptic = CopticDate.from(date);
		int month = coptic.get(ChronoField.MONTH_OF_YEAR);
		int day = coptic.get(ChronoField.DAY_OF_MONTH);
		String sunday = "";
		if (date.getDayOfWeek() == DayOfWeek.SUNDAY) {
			// Coptic days 1–7 give FIRST and 29–30 give FIFTH, while month 13 (index 12) gives
			// NASIE.
			sunday = WEEKS[(day - 1) / 7] + " SUNDAY OF " + MONTHS[month - 1];
		}
		// This is negative before Easter, so Jonah's fast at -69 to -67 comes before the Great
		// Fast at -55 to -1.
		long fromEaster = ChronoUnit.DAYS.between(OccasionEvaluatorTest.easter(date.getYear()), date);
		String season;
		if (fromEaster >= -69 && fromEaster <= -67) {
			season = "IN JONAHS FAST";
		} else if (fromEaster >= -55 && fromEaster <= -1) {
			season = "IN GREAT FAST";
		} else if (fromEaster >= 0 && fromEaster <= 38) {
			season = "IN HOLY 50 DAYS - FIRST 40 DAYS";
		} else if (fromEaster >= 39 && fromEaster <= 49) {
			season = "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION";
		} else if (month == 1 && day <= 16) {
			season = "IN NEW YEAR PERIOD";
		} else {
			season = "Standard Season";
		}
		// The occasion part is empty when the date has no feast.
		return sunday + "%" + season + "%" + oet.masterOccasionList.getOrDefault(date, "");
	}
}
