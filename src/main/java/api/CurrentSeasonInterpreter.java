package api;

import com.dropbox.core.DbxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class CurrentSeasonInterpreter {
	
    public String[] CurrentSeason;
    public String Ocassion;
    public String Season = "";
    public String Sunday;
    
public CurrentSeasonInterpreter(SesasonEvaluatorTest set, OccasionEvaluatorTest oet) {
	// split drops trailing empty parts, so "Sunday%Season%" gives two entries, and a string with
	// no "%" becomes a single entry.
	this.CurrentSeason = set.getCurrentSeason().split("%");
	System.out.println(Arrays.toString(CurrentSeason));
	//if you are just in the season.
	if(CurrentSeason.length == 1) {
		this.Season = CurrentSeason[0];
	}
	//if there are two entries: the sunday followed by either an occasion or a season
	if(CurrentSeason.length == 2) {
		//if the second entry is in the list of occasions then you store it as an occasion
		if(oet.masterOccasionList.containsValue(CurrentSeason[1])) {
			this.Sunday = CurrentSeason[0];
			this.Ocassion = CurrentSeason[1];
		} else { //if it is not in the list of occasions it must be a season
			this.Sunday = CurrentSeason[0];
			this.Season = CurrentSeason[1];
		}
	}
	//if all areas of information are present(sunday+season+occasion)
	if (CurrentSeason.length > 2) {
		this.Sunday = CurrentSeason[0];
		this.Season = CurrentSeason[1];
		this.Ocassion = CurrentSeason[2];
	}
}

public String getVespersVerseofCymbals() {
	switch (this.Season) {
	case "IN JONAHS FAST":
		return "";
	case "IN GREAT FAST":
		return "/PowerPoints/Lent//VerseOfCymbalsLent.pptx";
	case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION":
		return "/PowerPoints/Holy 50 Days/VerseOfCymbalsAscension.pptx";
	case "IN HOLY 50 DAYS - FIRST 40 DAYS":
		return "/PowerPoints/Holy 50 Days/VerseOfCymbals40Days.pptx";
	// Both spellings, with and without the trailing space, map to the same file.
	case "IN NEW YEAR PERIOD ":
	case "IN NEW YEAR PERIOD":
		return "/PowerPoints/New Year Period/NewYearVerseOfCymbals.pptx";
	default:
		return "/PowerPoints/Annual/VerseOfTheCymbalsStandardVespers.pptx";
	}
}

public ArrayList<String> getVespersDoxologies() throws DbxException, IOException {
	ArrayList<String> answer = new ArrayList<>();
	// Only the standard season, with or without a leading space, lists a Dropbox folder. Every
	// other season returns an empty list, and Season must not be null.
	switch (this.Season) {
	case "Standard Season":
	case " Standard Season":
		answer = dropboxApiHandler.getList("/powerpoints/backbone");
		break;
	}
	return answer;
}
}
