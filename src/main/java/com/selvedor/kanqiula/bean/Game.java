/*
 * Carries one match's data (teams, names, ids, scores, times, status texts, venue, referee,
 * formations, vote counts and video and news flags) and lets it pass between Android components as
 * a Parcelable. Every field starts as "" or 0, and list_livecast starts as an empty list, so a
 * freshly built Game returns no null from its getters. writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in that same order through the setters. list_livecast, flag
 * and flag_type are not part of the parcel, so a copy made through CREATOR has them at their
 * initial values.
 */
package com.selvedor.kanqiula.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Game implements Parcelable {
	private String gameEnded = "";
	private int home_vote_id = 0;
	private String SecondHalfStarted = "";
	private String GameStarted = "";
	private int away_vote = 0;
	private String event_status = "";
	private String status_type = "";
	private String FirstHalfEnded = "";
	private String event_venue = "";
	private String away_team = "";
	private String SecondHalfEnded = "";
	private int event_id = 0;
	private int away_vote_id = 0;
	private String start_date = "";
	/**
	 * The adapter displays home_name unless it is "" or "null"; in those cases it shows home_team
	 * instead.
	 */
	private String home_name = "";

	/**
	 * Not written to the parcel, so a Game rebuilt by CREATOR has an empty list here.
	 */
	private ArrayList<Livecast> list_livecast = new ArrayList<Livecast>();

	private String referee_cn_name = "";
	private int staturs_id = 0;
	private String start_time = "";
	private String home_formation = "";
	/**
	 * The adapter shows its video badge when this value is greater than 0.
	 */
	private int video_exsit = 0;
	/**
	 * Scores are text; the adapter joins them as home_score + "-" + away_score.
	 */
	private String home_score = "";
	private String date = "";
	private int away_id = 0;
	private String home_team = "";
	private String away_formation = "";
	private int news_exsit = 0;
	private String referee_name = "";
	private String away_name = "";
	private String league_name = "";
	private String event_spectators = "";
	private String away_score = "";
	private int home_vote = 0;
	/**
	 * home_id and away_id form logo resource names in the adapter, such as "t_15_40" for id 15.
	 */
	private int home_id = 0;
	private String team_start_data = "";
	private String tvs = "";
	/**
	 * Consecutive games with equal values here share one header row in the adapter.
	 */
	private String tournament_template_name = "";
	private String round = "";
	/**
	 * flag and flag_type live only in memory; writeToParcel skips them.
	 */
	private int flag = 0;
	private String flag_type = "";



	
	public String getRound() {
		return round;
	}

	public void setRound(String round) {
		this.round = round;
	}

	public String getTeam_start_data() {
		return team_start_data;
	}

	public void setTeam_start_data(String team_start_data) {
		this.team_start_data = team_start_data;
	}

	public String getGameEnded() {
		return gameEnded;
	}

	public void setGameEnded(String gameEnded) {
		this.gameEnded = gameEnded;
	}

	public int getHome_vote_id() {
		return home_vote_id;
	}

	public void setHome_vote_id(int home_vote_id) {
		this.home_vote_id = home_vote_id;
	}

	public String getSecondHalfStarted() {
		return SecondHalfStarted;
	}

	public void setSecondHalfStarted(String secondHalfStarted) {
		SecondHalfStarted = secondHalfStarted;
	}

	public String getGameStarted() {
		return GameStarted;
	}

	public void setGameStarted(String gameStarted) {
		GameStarted = gameStarted;
	}

	public int getAway_vote() {
		return away_vote;
	}

	public void setAway_vote(int away_vote) {
		this.away_vote = away_vote;
	}

	public String getEvent_status() {
		return event_status;
	}

	public void setEvent_status(String event_status) {
		this.event_status = event_status;
	}

	public String getStatus_type() {
		return status_type;
	}

	public void setStatus_type(String status_type) {
		this.status_type = status_type;
	}

	public String getFirstHalfEnded() {
		return FirstHalfEnded;
	}

	public void setFirstHalfEnded(String firstHalfEnded) {
		FirstHalfEnded = firstHalfEnded;
	}

	public String getEvent_venue() {
		return event_venue;
	}

	public void setEvent_venue(String event_venue) {
		this.event_venue = event_venue;
	}

	public String getAway_team() {
		return away_team;
	}

	public void setAway_team(String away_team) {
		this.away_team = away_team;
	}

	public String getSecondHalfEnded() {
		return SecondHalfEnded;
	}

	public void setSecondHalfEnded(String secondHalfEnded) {
		SecondHalfEnded = secondHalfEnded;
	}

	public int getEvent_id() {
		return event_id;
	}

	public void setEvent_id(int event_id) {
		this.event_id = event_id;
	}

	public int getAway_vote_id() {
		return away_vote_id;
	}

	public void setAway_vote_id(int away_vote_id) {
		this.away_vote_id = away_vote_id;
	}

	public String getStart_date() {
		return start_date;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public String getHome_name() {
		return home_name;
	}

	public void setHome_name(String home_name) {
		this.home_name = home_name;
	}

	public ArrayList<Livecast> getList_livecast() {
		return list_livecast;
	}

	public void setList_livecast(ArrayList<Livecast> list_livecast) {
		this.list_livecast = list_livecast;
	}

	public String getReferee_cn_name() {
		return referee_cn_name;
	}

	public void setReferee_cn_name(String referee_cn_name) {
		this.referee_cn_name = referee_cn_name;
	}

	public int getStaturs_id() {
		return staturs_id;
	}

	public void setStaturs_id(int staturs_id) {
		this.staturs_id = staturs_id;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getHome_formation() {
		return home_formation;
	}

	public void setHome_formation(String home_formation) {
		this.home_formation = home_formation;
	}

	public int getVideo_exsit() {
		return video_exsit;
	}

	public void setVideo_exsit(int video_exsit) {
		this.video_exsit = video_exsit;
	}

	public String getHome_score() {
		return home_score;
	}

	public void setHome_score(String home_score) {
		this.home_score = home_score;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getAway_id() {
		return away_id;
	}

	public void setAway_id(int away_id) {
		this.away_id = away_id;
	}

	public String getHome_team() {
		return home_team;
	}

	public void setHome_team(String home_team) {
		this.home_team = home_team;
	}

	public String getAway_formation() {
		return away_formation;
	}

	public void setAway_formation(String away_formation) {
		this.away_formation = away_formation;
	}

	public int getNews_exsit() {
		return news_exsit;
	}

	public void setNews_exsit(int news_exsit) {
		this.news_exsit = news_exsit;
	}

	public String getReferee_name() {
		return referee_name;
	}

	public void setReferee_name(String referee_name) {
		this.referee_name = referee_name;
	}

	public String getAway_name() {
		return away_name;
	}

	public void setAway_name(String away_name) {
		this.away_name = away_name;
	}

	public String getLeague_name() {
		return league_name;
	}

	public void setLeague_name(String league_name) {
		this.league_name = league_name;
	}

	public String getEvent_spectators() {
		return event_spectators;
	}

	public void setEvent_spectators(String event_spectators) {
		this.event_spectators = event_spectators;
	}

	public String getAway_score() {
		return away_score;
	}

	public void setAway_score(String away_score) {
		this.away_score = away_score;
	}

	public int getHome_vote() {
		return home_vote;
	}

	public void setHome_vote(int home_vote) {
		this.home_vote = home_vote;
	}

	public int getHome_id() {
		return home_id;
	}

	public void setHome_id(int home_id) {
		this.home_id = home_id;
	}

	public String getTvs() {
		return tvs;
	}

	public void setTvs(String tvs) {
		this.tvs = tvs;
	}

	public String getTournament_template_name() {
		return tournament_template_name;
	}

	public void setTournament_template_name(String tournament_template_name) {
		this.tournament_template_name = tournament_template_name;
	}

	/**
	 * Returning 0 declares that the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(gameEnded);
		dest.writeInt(home_vote_id);
		dest.writeString(SecondHalfStarted);
		dest.writeString(GameStarted);
		dest.writeInt(away_vote);
		dest.writeString(event_status);
		dest.writeString(status_type);
		dest.writeString(FirstHalfEnded);
		dest.writeString(event_venue);
		dest.writeString(away_team);
		dest.writeString(SecondHalfEnded);
		dest.writeInt(event_id);
		dest.writeInt(away_vote_id);
		dest.writeString(start_date);
		dest.writeString(home_name);
		dest.writeString(referee_cn_name);
		dest.writeInt(staturs_id);
		dest.writeString(start_time);
		dest.writeString(home_formation);
		dest.writeInt(video_exsit);
		dest.writeString(home_score);
		dest.writeString(date);
		dest.writeInt(away_id);
		dest.writeString(home_team);
		dest.writeString(away_formation);
		dest.writeInt(news_exsit);
		dest.writeString(referee_name);
		dest.writeString(away_name);
		dest.writeString(league_name);
		dest.writeString(event_spectators);
		dest.writeString(away_score);
		dest.writeInt(home_vote);
		dest.writeInt(home_id);
		dest.writeString(team_start_data);
		dest.writeString(tournament_template_name);
		dest.writeString(round);
		
		
	}

	/**
	 * Android requires this static field to rebuild Game objects from a parcel.
	 */
	public static final Creator<Game> CREATOR = new Creator<Game>() {

		@Override
		public Game createFromParcel(Parcel source) {
			// Starts from a fresh Game, so fields that are not in the parcel keep their initial
			// values.
			Game mBean = new Game();
			// Each read matches the write at the same position in writeToParcel; a String written
			// as null reads back as null, which replaces the "" default.
			mBean.setGameEnded(source.readString());
			mBean.setHome_vote_id(source.readInt());
			mBean.setSecondHalfStarted(source.readString());
			mBean.setGameStarted(source.readString());
			mBean.setAway_vote(source.readInt());
			mBean.setEvent_status(source.readString());
			mBean.setStatus_type(source.readString());
			mBean.setFirstHalfEnded(source.readString());
			mBean.setEvent_venue(source.readString());
			mBean.setAway_team(source.readString());
			mBean.setSecondHalfEnded(source.readString());
			mBean.setEvent_id(source.readInt());
			mBean.setAway_vote_id(source.readInt());
			mBean.setStart_date(source.readString());
			mBean.setHome_name(source.readString());
			mBean.setReferee_cn_name(source.readString());
			mBean.setStaturs_id(source.readInt());
			mBean.setStart_time(source.readString());
			mBean.setHome_formation(source.readString());
			mBean.setVideo_exsit(source.readInt());
			mBean.setHome_score(source.readString());
			mBean.setDate(source.readString());
			mBean.setAway_id(source.readInt());
			mBean.setHome_team(source.readString());
			mBean.setAway_formation(source.readString());
			mBean.setNews_exsit(source.readInt());
			mBean.setReferee_name(source.readString());
			mBean.setAway_name(source.readString());
			mBean.setLeague_name(source.readString());
			mBean.setEvent_spectators(source.readString());
			mBean.setAway_score(source.readString());
			mBean.setHome_vote(source.readInt());
			mBean.setHome_id(source.readInt());
			mBean.setTeam_start_data(source.readString());
			mBean.setTournament_template_name(source.readString());
			mBean.setRound(source.readString());
			return mBean;
		}

		@Override
		public Game[] newArray(int size) {
			// Returns an array of nulls for the parcel machinery to fill.
			return new Game[size];
		}

	};

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getFlag_type() {
		return flag_type;
	}

	public void setFlag_type(String flag_type) {
		this.flag_type = flag_type;
	}

	/**
	 * Returns the same instance as the static CREATOR field.
	 */
	public static Creator<Game> getCreator() {
		return CREATOR;
	}
}
