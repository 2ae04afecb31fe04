package app.profile.edit
