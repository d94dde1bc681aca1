package api;

import org.threeten.extra.chrono.CopticDate;
import org.threeten.extra.chrono.JulianDate;

import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.HashMap;

// The feasts of a date's Coptic year and those that move with the Easter of its Gregorian year.
public class OccasionEvaluatorTest {

	public HashMap<LocalDate, String> masterOccasionList = new HashMap<>();

	public OccasionEvaluatorTest(LocalDate date) {
		int copticYear = CopticDate.from(date).get(ChronoField.YEAR);
		masterOccasionList.put(coptic(copticYear, 1, 1), "NAYROUZ");
		masterOccasionList.put(coptic(copticYear, 1, 17), "FEAST OF THE CROSS");
		masterOccasionList.put(coptic(copticYear, 4, 29), "NATIVITY");
		masterOccasionList.put(coptic(copticYear, 5, 11), "THEOPHANY");
		masterOccasionList.put(coptic(copticYear, 7, 29), "ANNUNCIATION");
		LocalDate easter = easter(date.getYear());
		masterOccasionList.put(easter.minusDays(7), "PALM SUNDAY");
		masterOccasionList.put(easter, "RESURRECTION");
		masterOccasionList.put(easter.plusDays(39), "ASCENSION");
		masterOccasionList.put(easter.plusDays(49), "PENTECOST");
	}

	private static LocalDate coptic(int year, int month, int day) {
		return LocalDate.from(CopticDate.of(year, month, day));
	}

	// Coptic Easter: the Julian-calendar Easter of the year (Meeus' Julian algorithm).
	static LocalDate easter(int year) {
		int d = (19 * (year % 19) + 15) % 30;
		int e = (2 * (year % 4) + 4 * (year % 7) - d + 34) % 7;
		return LocalDate.from(JulianDate.of(year, (d + e + 114) / 31, (d + e + 114) % 31 + 1));
	}
}
