// Stand-in for Votifier's VotifierEvent: a vote has arrived.
package com.vexsoftware.votifier.model;

public class VotifierEvent {
	final Vote vote;

	public VotifierEvent(Vote vote) {
		this.vote = vote;
	}

	public Vote getVote() {
		return vote;
	}
}
