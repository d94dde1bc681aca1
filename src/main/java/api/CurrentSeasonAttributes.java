/*
 * Assembles, for the current date, the ordered set of vespers presentation paths: season, occasion
 * and Sunday are copied from a CurrentSeasonInterpreter, the Verse of the Cymbals and doxology
 * list come from its season-dependent lookups, and the remaining parts are fixed BackBone paths.
 */
package api;

import com.dropbox.core.DbxException;

import java.io.IOException;
import java.util.ArrayList;

public class CurrentSeasonAttributes {
	//reflects the season and occasion of the current date
    public String Ocassion;
    public String Season;
    public String Sunday;
    //***VESPERS***
    public String vespersPrayerofThanksgiving;
    public String vespersVerseofTheCymbals;
    public String vespersLitaines;
    public String vespersPreDoxoPrayers;
    public ArrayList<String> seasonVespersDoxologies;
    public String vespersPostDoxoPrayers;
    public String vespersLitanyofTheGospel;
    public String vespersGospel;
    public String vespersGospelResponse;
    public String vespers5ShortLitanies;
    public String vespersAbsolution;
    public String vespersConcludingHymn;
    public String vespersConclusion;
	
	public CurrentSeasonAttributes(CurrentSeasonInterpreter csi) throws DbxException, IOException {
		this.Ocassion = csi.Ocassion;
		this.Season = csi.Season;
		this.Sunday = csi.Sunday;
		//***VESPERS***
	    this.vespersPrayerofThanksgiving = "/PowerPoints/BackBone/PrayerOfThanksgiving.pptx";
        // Chosen by Season; any season not matched, including an empty one, gets the annual
        // standard vespers file.
        this.vespersVerseofTheCymbals = csi.getVespersVerseofCymbals();
        this.vespersLitaines = "/PowerPoints/BackBone/LitanyofTheDeparted.pptx";
        this.vespersPreDoxoPrayers = "/PowerPoints/BackBone/GraciouslyAccordOLord.pptx";
        // Only a Standard Season fetches file names from a Dropbox folder, which is why the
        // constructor declares DbxException and IOException; other seasons give an empty list.
        this.seasonVespersDoxologies = csi.getVespersDoxologies();
        this.vespersPostDoxoPrayers = "/PowerPoints/BackBone/Creed.pptx";
        this.vespersLitanyofTheGospel = "/PowerPoints/BackBone/litanyofthegospel.pptx";
        this.vespersGospel = "";
        this.vespersGospelResponse = "";
        this.vespers5ShortLitanies = "/PowerPoints/BackBone/5ShortLitanies.pptx";
        this.vespersAbsolution = "/PowerPoints/BackBone/absolutionToTheSon.pptx";
        this.vespersConcludingHymn = "";
        this.vespersConclusion = "/PowerPoints/BackBone/Conclusion.pptx";
	}
}
